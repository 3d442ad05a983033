/*
 * Apollo query that checks whether an organization allows invites. The orgId is sent as an Int
 * variable, the server resolves that organizational unit, and OrganizationalUnitQueryDataAdapter
 * parses the reply into OrganizationalUnitQueryData3.
 */
package app.graphql.model

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import app.graphql.RootQueryType
import app.graphql.adapter.OrganizationalUnitQueryDataAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.selections3.OrganizationAllowInvitesSelections as IsInviteAllowedQuerySelections
import app.graphql.adapter.Adapters

data class IsInviteAllowedQuery(
    val orgId: Int,
) : Query<OrganizationalUnitQueryData3> {
    /**
     * Builds a root field named data of RootQueryType with no alias, condition or arguments. Its
     * child selection comes from OrganizationAllowInvitesSelections.
     */
    override fun rootField(): FieldNode =
        FieldNode.Builder("data", RootQueryType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(IsInviteAllowedQuerySelections.organizationalUnitQueryField).build()

    override fun adapter(): Adapter<OrganizationalUnitQueryData3> = OrganizationalUnitQueryDataAdapter.obj(false)

    /**
     * The unit type is fixed to organization. The reply holds a message for either error type, or
     * allowInvites when the unit is an Organization.
     */
    override fun document(): String =
        "query isInviteAllowed(\$orgId: Int!) { organizationalUnitQuery { __typename organizationalUnit(organizationalUnit: { id: \$orgId type: organization } ) { __typename ... on Error { message } ... on OrganizationalUnitNotFoundError { message } ... on Organization { allowInvites } } } }"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // For orgId = 42 this writes "orgId": 42, which matches the $orgId variable named in
        // document().
        writer.name("orgId")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, orgId)
    }

    override fun id(): String = "ae2222e2c7c3df1071b7286daf05d23365ebbaca8bd9fa325a7588869b3e0943"

    override fun name(): String = "isInviteAllowed"
}
