/*
 * Reads a colleague's profile answer through the query adapter and checks how its nested unions
 * resolve. The member helper wraps a member JSON in the organizationalUnitQuery envelope, casts
 * organizationalUnit to OrganizationUnitMember and returns its member field. Each test thus passes
 * only the member object, whose __typename selects the full member or the not-member error.
 */
package app.graphql

import app.graphql.model.Address6
import app.graphql.model.FetchUserWithIdQuery
import app.graphql.model.FullOrganizationMember
import app.graphql.model.GeneralUserAlternateContact
import app.graphql.model.GeneralUserWorkStatusProxyId
import app.graphql.model.OrganizationUnitMember
import app.graphql.model.UserNotMemberOfOrganizationError
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.melvedor.drarolio.api.v2.auth.type.OrganizationalUnitType
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A colleague's profile as the profile screen fetches it (fetchUserWithId). */
class FetchUserWithIdQueryTest {

    /**
     * The organizational unit input, the user id and the boolean flag only build the operation;
     * read returns the parsed data.
     */
    private fun read(json: String) =
        FetchUserWithIdQuery(OrganizationalUnitInput(7, OrganizationalUnitType.organization), "u1", false).adapter()
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

    /**
     * Throws ClassCastException unless organizationalUnit parses as OrganizationUnitMember, which
     * the Organization typename here produces.
     */
    private fun member(json: String) =
        (read("""{"organizationalUnitQuery":{"__typename":"OrganizationalUnitQuery","organizationalUnit":
            {"__typename":"Organization","id":"7","member":$json}}}""")
            .organizationalUnitQuery.organizationalUnit as OrganizationUnitMember).member

    @Test
    fun readsAFullMemberWithAddressesAndWorkStatus() {
        // Fills every nested union: an Address inside addresses, a PublicUser as alternateContact
        // and another PublicUser as workStatusProxyId, each with its own __typename.
        val member = member("""{"__typename":"FullOrganizationMember","id":"u1","username":"ann","firstName":"Ann","lastName":"Lee",
            "avatar":{"__typename":"Image","url":"https://a/b.png"},"accountStatus":"active","role":"Nurse",
            "addresses":[{"__typename":"Address","id":"a1","address":"ann@x.org","type":"email","label":null,"access":"public"}],
            "workStatus":{"__typename":"WorkStatus","status":"busy","expiryDate":null,"message":"In surgery",
              "alternateContact":{"__typename":"PublicUser","id":"u2","username":"bob","firstName":"Bob","lastName":null},"resetFields":["status_message"]},
            "workStatusProxyId":{"__typename":"PublicUser","id":"u3","username":"cy","firstName":"Cy","lastName":"Day"}}""")
            as FullOrganizationMember
        assertEquals("Ann", member.firstName)
        assertEquals("https://a/b.png", member.avatar?.url)
        // Each addresses element is a union too, cast to its Address6 variant to reach the address
        // text.
        assertEquals("ann@x.org", (member.addresses.single() as Address6).address)
        // The status string busy becomes the WorkStatusValue constant of the same name.
        assertEquals(WorkStatusValue.busy, member.workStatus.status)
        // The same PublicUser typename gives a different class in each position,
        // GeneralUserAlternateContact here and GeneralUserWorkStatusProxyId below, because each
        // field has its own union type.
        assertEquals("Bob", (member.workStatus.alternateContact as GeneralUserAlternateContact).firstName)
        assertEquals("Cy", (member.workStatusProxyId as GeneralUserWorkStatusProxyId).firstName)
    }

    @Test
    fun readsANonMemberAsItsError() {
        // The UserNotMemberOfOrganization typename yields UserNotMemberOfOrganizationError, so no
        // member fields are needed.
        val member = member("""{"__typename":"UserNotMemberOfOrganization","message":"not a member"}""")
        assertTrue(member is UserNotMemberOfOrganizationError)
    }
}
