package app.graphql.model

import app.graphql.adapter.AddressLabelsQueryDataAdapter
import app.graphql.selections.AddressLabelsQuerySelections
import app.graphql.RootQueryType

/**
 * Fetches one organization's address labels by id; id is the only variable.
 */
data class AddressLabelsQuery(
    val id: Int,
) : x1.S_2 {

    // Root "data" field of the query with its compiled selections
    override fun a(): x1.l_2 {
        val type = RootQueryType.type
        return x1.l_2("data", type, null, emptyList(), emptyList(), AddressLabelsQuerySelections.root)
    }

    override fun b(): Bd.f_2 = x1.c_2.c(AddressLabelsQueryDataAdapter, false)

    /**
     * The \$ escapes stop Kotlin from interpolating \$id. The result may be an Error or
     * OrganizationalUnitNotFoundError carrying a message instead of an Organization.
     */
    override fun c(): String = "query FetchAddressLabelsForOrg(\$id: Int!) { organizationalUnitQuery { __typename organizationalUnit(organizationalUnit: { id: \$id type: organization } ) { __typename ... on Error { message } ... on OrganizationalUnitNotFoundError { message } ... on Organization { id addressLabels } } } }"

    // Writes the query variables
    override fun d(writer: B1.f_2, customScalarAdapters: x1.u_2) {
        // This name must match the \$id declared in the query text.
        writer.u0("id")
        x1.c_2.b.A(writer, customScalarAdapters, id)
    }

    override fun id(): String = "2fb94f69f9c453b601de6c2b68b729b592d6af24888ce78157ff40da766b62ca"

    override fun name(): String = "FetchAddressLabelsForOrg"

    override fun toString(): String = "FetchAddressLabelsForOrgQuery(id=$id)"
}
