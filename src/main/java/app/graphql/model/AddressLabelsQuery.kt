/*
 * Defines an Apollo GraphQL query that fetches the address labels of one organization, chosen by
 * its integer id. The caller builds it with the id. The client then sends document(), name() and
 * id(), writes the variable with serializeVariables(), and reads the JSON reply through
 * rootField() and adapter() into Data, then OrganizationalUnitQuery, then OrganizationalUnit. The
 * reply's unit can be an Error, an OrganizationalUnitNotFoundError or an Organization, so callers
 * must check which nullable fields are set.
 */
package app.graphql.model

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.AddressLabelsQueryDataAdapter
import app.graphql.selections3.OrganizationalUnitQuery as AddressLabelsQuerySelections
import app.graphql.RootQueryType

data class AddressLabelsQuery(
    val id: Int,
) : com.apollographql.apollo3.api.Query<AddressLabelsQuery.Data> {

    // Root "data" field of the query with its compiled selections
    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        val type = RootQueryType.type
        return com.apollographql.apollo3.api.CompiledField.Builder("data", type).alias(null).condition(emptyList()).arguments(emptyList()).selections(AddressLabelsQuerySelections.root).build()
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = AddressLabelsQueryDataAdapter.obj(false)

    /**
     * The three inline fragments fill the one OrganizationalUnit class below, and the Organization
     * id comes back as a String.
     */
    override fun document(): String = "query FetchAddressLabelsForOrg(\$id: Int!) { organizationalUnitQuery { __typename organizationalUnit(organizationalUnit: { id: \$id type: organization } ) { __typename ... on Error { message } ... on OrganizationalUnitNotFoundError { message } ... on Organization { id addressLabels } } } }"

    // Writes the query variables
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        // The name must match the $id variable declared in document(), which is a non-null Int.
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun id(): String = "2fb94f69f9c453b601de6c2b68b729b592d6af24888ce78157ff40da766b62ca"

    override fun name(): String = "FetchAddressLabelsForOrg"

    override fun toString(): String = "FetchAddressLabelsForOrgQuery(id=$id)"

    data class Data(
        val organizationalUnitQuery: OrganizationalUnitQuery,
    ) : com.apollographql.apollo3.api.Query.Data

    data class OrganizationalUnitQuery(
        val __typename: String,
        val organizationalUnit: OrganizationalUnit,
    )

    /**
     * One type for every branch of the union: message is set for the Error and
     * OrganizationalUnitNotFoundError branches, id and addressLabels only for an Organization.
     */
    data class OrganizationalUnit(
        val __typename: String,
        val message: String?,
        val id: String?,
        val addressLabels: List<com.melvedor.drarolio.common.types.AddressLabel>?,
    )
}
