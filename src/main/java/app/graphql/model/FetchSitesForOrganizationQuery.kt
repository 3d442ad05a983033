/*
 * Describes the GraphQL query that fetches the sites of one organization, identified by an Int id.
 * Apollo calls serializeVariables to write that id, sends the document() text, then parses the
 * reply through adapter() into OrganizationalUnitQueryData3. rootField() gives the same selection
 * tree as compiled fields. The data class is immutable, so equal ids give equal query objects.
 */
package app.graphql.model

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.RootQueryType
import app.graphql.adapter.OrganizationalUnitQueryDataAdapter
import app.graphql.adapter.OrganizationSitesAdapters
import app.graphql.selections3.OrganizationalUnitQuerySelections2
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CustomScalarAdapters

data class FetchSitesForOrganizationQuery(
    val id: Int
) : Query<OrganizationalUnitQueryData3> {
    /**
     * Fixed operation id returned alongside name(); it is a constant and does not change with the
     * id variable.
     */
    override fun id(): String = "cc70a9589f4041e06e8048c900b6e56eed321cd800006855edb794201d49fc61"

    /**
     * Requests organizationalUnit with type organization. The result is either an error carrying a
     * message or an Organization whose sites expand SiteFields, with the text of every fragment
     * appended after the operation. The backslash before each dollar sign stops Kotlin string
     * interpolation, so the GraphQL variable stays literal.
     */
    override fun document(): String = "query FetchSitesForOrganization(\$id: Int!) { organizationalUnitQuery { __typename organizationalUnit(organizationalUnit: { id: \$id type: organization } ) { __typename ... on Error { message } ... on OrganizationalUnitNotFoundError { message } ... on Organization { sites { __typename ...SiteFields } } } } }  fragment RoleFields on Role { __typename id name pagerNumber startTime endTime duration order: displayPosition createdAt }  fragment NamePartsUserFields on GeneralUser { __typename username firstName lastName }  fragment AvatarFields on Image { __typename url }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields avatar { __typename ...AvatarFields } }  fragment PublicUserNamePartsWithAvatarUserFields on PublicUser { __typename id ...NamePartsWithAvatarUserFields }  fragment OrganizationMemberNamePartsWithAvatarUserFields on OrganizationMember { __typename id ...NamePartsWithAvatarUserFields }  fragment ShiftFields on Shift { __typename id startDate endDate user { __typename ... on Error { message } ... on UserNotFoundError { message } ... on PublicUser { ...PublicUserNamePartsWithAvatarUserFields } ... on OrganizationMember { ...OrganizationMemberNamePartsWithAvatarUserFields workStatus { __typename status: value } } } }  fragment RoleNoteFields on RoleNote { __typename id note createdAt updatedAt }  fragment FavouriteRoleFields on Role { __typename ...RoleFields department { __typename id name } currentShift { __typename ...ShiftFields } notes { __typename ...RoleNoteFields } }  fragment SiteFields on Site { __typename id name timeZone imageURL departments { __typename id name } favouritedRoles { __typename ...FavouriteRoleFields } }"
    override fun name(): String = "FetchSitesForOrganization"

    /**
     * id is an Int to match the Int! variable in the document. It is written under the name "id"
     * through IntAdapter, not StringAdapter.
     */
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, id)
    }

    /**
     * Reads the response into OrganizationalUnitQueryData3; obj(false) wraps the data adapter as
     * an object adapter without buffering.
     */
    override fun adapter(): com.apollographql.apollo3.api.Adapter<OrganizationalUnitQueryData3> = OrganizationSitesAdapters.DataAdapter.obj(false)

    override fun rootField(): l_2 {
        // Root field named data of RootQueryType with no alias, conditions or arguments; its
        // selections come from OrganizationalUnitQuerySelections2.
        return l_2.Builder("data", RootQueryType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(OrganizationalUnitQuerySelections2.fetchSitesForOrganization).build()
    }
}
