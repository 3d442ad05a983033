/*
 * Reads one page of a member search through the query adapter and checks how each user in the page
 * resolves. The first user is an OrganizationMember with name fields, so its class implements the
 * PersonName fragment. The second is a PublicUser without them, seen only as User2, which still
 * exposes id and accountStatus.
 */
package app.graphql

import app.api.fragment.PersonName
import app.graphql.model.SearchMembersInOrganizationQuery
import app.graphql.model.User2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus
import com.melvedor.drarolio.api.v2.auth.type.OrganizationalUnitType
import com.melvedor.drarolio.api.v2.auth.type.PaginationDirection
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** A page of a member search (v2 schema) read through the query's adapters, down to the user union. */
class SearchMembersInOrganizationQueryTest {

    @Test
    fun readsAMemberAndAnotherUserOfThePage() {
        // The search text, an absent optional, page size 20, the next direction and a present
        // organizational unit build the operation whose adapter reads the page.
        val query = SearchMembersInOrganizationQuery(
            "ann", Optional.Absent, 20, PaginationDirection.next,
            Optional.Present(OrganizationalUnitInput(7, OrganizationalUnitType.organization)),
        )
        // The second user has no name fields and null work status values, which the PublicUser
        // branch has to accept.
        val json = """{"searchQuery":{"__typename":"SearchQuery","searchUsers":{"__typename":"UserSearchResult",
            "pageSize":20,"continuationId":"c2","users":[
            {"__typename":"SearchableUser","user":{"__typename":"OrganizationMember","id":"u1","username":"ann",
              "firstName":"Ann","lastName":null,"avatar":null,"role":"Nurse",
              "workStatus":{"__typename":"WorkStatus","status":"busy","expiryDate":null,"message":"in surgery"},
              "accountStatus":"active"}},
            {"__typename":"SearchableUser","user":{"__typename":"PublicUser","id":"u2","role":null,
              "workStatus":{"__typename":"WorkStatus","status":null,"expiryDate":null,"message":null},
              "accountStatus":"shell"}}]}}}"""
        val data = query.adapter().fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

        val page = data.searchQuery.searchUsers
        // continuationId is read back as given, ready to fetch the following page.
        assertEquals("c2", page.continuationId)
        val member = page.users[0].user
        // After this cast member is smart-cast, so its workStatus is read below without another
        // cast.
        assertEquals("Ann", (member as PersonName).firstName)
        assertEquals(WorkStatusValue.busy, member.workStatus.status)
        assertEquals("in surgery", member.workStatus.message)
        // The explicit User2 type shows that both users share that type.
        val other: User2 = page.users[1].user
        // The PublicUser variant does not implement PersonName, so name fields are not reachable
        // on it.
        assertFalse(other is PersonName)
        assertEquals("u2", other.id)
        // accountStatus shell maps to the AccountStatus constant of the same name.
        assertEquals(AccountStatus.shell, other.accountStatus)
    }
}
