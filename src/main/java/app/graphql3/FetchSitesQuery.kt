/*
 * Describes the FetchSites query, which takes a schedule month and a year and asks for locating
 * sites with their time zone, picture, departments and the roles favourited for that month, each
 * role with its current shift. serializeVariables writes the two values under the names the
 * document declares; adapter reads the reply into LocatingData10 along the tree rootField builds
 * from UserSelections. As a data class, two queries with the same month and year are equal and
 * hash alike.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.LocatingAdapter6
import app.graphql.selections5.UserSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v1.auth.type.ScheduleMonths

data class FetchSitesQuery(val month: ScheduleMonths, val year: Int) : Query<LocatingData10>{

    public override fun name(): String = "FetchSites"

    public override fun id(): String =
        "f613a1ea29df9661c78158635ff501246ef55a572b6df8a5e683d8477067a047"

    // Operation document sent to the server
    public override fun document(): String =
        "query FetchSites(\$month: ScheduleMonths!, \$year: Int!) { locating { __typename sites { __typename id name timeZone picture { __typename url } departments { __typename id name } favouritedRolesForMonth(month: \$month, year: \$year) { __typename ...RoleFields currentShift { __typename ...ShiftFields } } } } }  fragment RoleFields on Role { __typename id name pagerNumber startTime endTime duration order: displayPosition createdAt }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment ShiftFields on Shift { __typename id startDate endDate user { __typename ...NamePartsWithAvatarUserFields status } }"

    // Writes the month as its raw value and the year as an int
    public override fun serializeVariables(writer: JsonWriter,
                          customScalarAdapters: CustomScalarAdapters): Unit {
        // Both variables are declared non-null in the document, so both are always written with no
        // presence check.
        writer.name("month")
        // The enum goes out as its rawValue string, the spelling the schema's ScheduleMonths
        // expects, not as the Kotlin constant name.
        writer.value(month.rawValue)
        writer.name("year")
        // IntAdapter writes the year as a plain JSON number.
        IntAdapter.toJson(writer, customScalarAdapters, year)
    }

    // Adapter that reads the response data
    public override fun adapter(): Adapter<LocatingData10> = LocatingAdapter6.obj(false)

    // Root field of the response
    public override fun rootField(): CompiledField {
        // Root named data on the Query type; its child selections come from
        // UserSelections.locatingSelections.
        return CompiledField.Builder("data", QueryType.type)
            .selections(UserSelections.locatingSelections)
            .build()
    }

}
