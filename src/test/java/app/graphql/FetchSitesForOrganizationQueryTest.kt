/*
 * Parses an organization's sites answer through the query adapter, then maps it with toSiteDtos
 * and checks the mapped objects rather than the raw model. The JSON nests the site list under
 * organizationalUnitQuery and organizationalUnit and holds one full site followed by a null entry,
 * so the test also covers how the mapping treats a null list item.
 */
package app.graphql

import app.graphql.model.FetchSitesForOrganizationQuery
import app.mapping.toSiteDtos
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The organization's sites for the on-call screen, with each favourite role's holder. */
class FetchSitesForOrganizationQueryTest {

    /**
     * The organization argument 7 only builds the operation; read returns the whole parsed data
     * tree.
     */
    private fun read(json: String) = FetchSitesForOrganizationQuery(7).adapter()
        .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), CustomScalarAdapters.Empty)

    @Test
    fun readsTheSitesWithTheirFavouriteRoles() {
        // The second element of sites is null; the single-site assertion below shows that
        // toSiteDtos leaves it out instead of failing.
        val data = read("""{"organizationalUnitQuery":{"__typename":"OrganizationalUnitQuery","organizationalUnit":{"__typename":"Organization","sites":[
            {"__typename":"Site","id":"3","name":"North","timeZone":"Europe/London","imageURL":null,
             "departments":[{"__typename":"Department","id":11,"name":"ICU"}],
             "favouritedRoles":[{"__typename":"Role","id":21,"name":"Night nurse","pagerNumber":"42","startTime":"22:00","endTime":"06:00","duration":28800,"order":1,"createdAt":null,
               "department":{"__typename":"Department","id":11,"name":"ICU"},
               "currentShift":{"__typename":"Shift","id":31,"startDate":"2026-01-02T22:00:00Z","endDate":"2026-01-03T06:00:00Z",
                 "user":{"__typename":"OrganizationMember","id":"u1","username":"ann","firstName":"Ann","lastName":"Lee","avatar":{"__typename":"Image","url":"https://a/b.png"},"workStatus":{"__typename":"WorkStatus","status":"available"}}},
               "notes":[]}]},
            null]}}}""")
        val sites = data.toSiteDtos()
        assertEquals(1, sites.size)
        val site = sites[0]
        // The site id arrives as the JSON string "3" and is compared with the number 3, so the
        // mapping converts it.
        assertEquals(3, site.id)
        assertEquals("ICU", site.departments.single().name)
        val role = site.favouritedRoles.single()
        assertEquals("Night nurse", role.name)
        // The role's department id 11 matches the site's only department.
        assertEquals(11, role.department?.id)
        assertEquals("Ann", role.currentShift?.user?.firstName)
        // The DTO's workStatus is the plain status text, taken from the nested WorkStatus object.
        assertEquals("available", role.currentShift?.user?.workStatus)
        // imageURL is null in the JSON, so the mapped picture is null too.
        assertNull(site.picture)
    }

}
