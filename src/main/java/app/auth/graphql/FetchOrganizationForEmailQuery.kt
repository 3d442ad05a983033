package app.auth.graphql

import app.api.adapter.OrganizationForEmailAdapter
import app.graphql.selections.OrganizationSelections
import app.identity.QueryType
import x1.S_2
import x1.u_2

data class FetchOrganizationForEmailQuery(val email: String) : S_2 {
    override fun id(): String = "103e27def9e82e03f9e0176854f4bf70abc79b30aadd144316c64da0d78e2e3b"
    /**
     * Must equal the operation name declared in the query text, FetchOrganizationForEmail.
     */
    override fun name(): String = "FetchOrganizationForEmail"
    /**
     * ${'$'} gives a literal dollar. A bare $email would splice this object's email property into
     * the text. organizationForEmail yields fields only through OrganizationFragment.
     */
    override fun c(): String =
        "query FetchOrganizationForEmail(${'$'}email: String!) { organizationForEmail(email: ${'$'}email) { __typename ...OrganizationFragment } }  fragment OrganizationFragment on Organization { __typename id name image termsOfServiceUrl privacyPolicyUrl }"

    override fun a(): x1.l_2 =
        x1.l_2("data", QueryType.type, null, emptyList(), emptyList(), OrganizationSelections.organizationForEmailField)

    override fun b(): Bd.f_2 =
        x1.c_2.c(OrganizationForEmailAdapter, false)

    override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
        writer.u0("email")
        x1.c_2.a.A(writer, customScalarAdapters, email)
    }
}
