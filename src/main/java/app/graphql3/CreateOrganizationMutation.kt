package app.graphql3

import app.graphql.adapters.CreateOrganizationAdapter
import app.graphql.inputadapters.OrganizationDetailsInputAdapter
import app.graphql.selections5.CreateOrganizationSelections
import app.graphql.types.CreateOrganizationDetails
import app.graphql.types.MutationType

/**
 * The operation declares domain as an optional String and organizationDetails as required.
 */
data class CreateOrganizationMutation(
    val domain: x1.P_2,
    val organizationDetails: CreateOrganizationDetails
) : x1.J_2 {
    override
    fun a() =
        x1.l_2("data", MutationType.type, null, emptyList(), emptyList(), CreateOrganizationSelections.root)

    override
    fun b(): Bd.f_2 = x1.c_2.c(CreateOrganizationAdapter, false)

    override
    fun c(): String = "mutation CreateOrganization(\$domain: String, \$organizationDetails: CreateOrganizationDetails!) { createNewOrganization(domain: \$domain, details: \$organizationDetails) { __typename ...OrganizationFields } }  fragment OrganizationFields on Organization { __typename id name image termsOfServiceUrl privacyPolicyUrl }"

    override
    fun id(): String = "188428563755363eb11d53aedff0009d8f861a004e19256c44d6a750197def77"

    override
    fun name(): String = "CreateOrganization"

    override
    /**
     * Keys are written in declaration order: domain first, then organizationDetails.
     */
    fun d(writer: B1.f_2, customScalarAdapters: x1.u_2) {
        domain.also{
            writer.u0("domain")
            // domain goes through an adapter that x1.c_2.d builds around x1.c_2.e, not through a
            // plain scalar adapter.
            x1.c_2.d(x1.c_2.e).c(writer, customScalarAdapters, it)
        }
        writer.u0("organizationDetails")
        x1.c_2.c(OrganizationDetailsInputAdapter, false).A(writer, customScalarAdapters, organizationDetails)    }
}
