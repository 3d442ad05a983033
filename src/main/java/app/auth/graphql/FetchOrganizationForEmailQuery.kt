/*
 * Describes, for the Apollo runtime, a query that looks up the organization tied to an email
 * address. The runtime takes the name and document from this class to build the request, and calls
 * serializeVariables to write the one email variable. It then decodes the response through
 * rootField and OrganizationForEmailAdapter into FetchOrganizationForEmailData.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Adapter

import app.api.adapter.OrganizationForEmailAdapter
import app.graphql.selections.OrganizationSelections
import app.identity.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FetchOrganizationForEmailQuery(val email: String) : Query<FetchOrganizationForEmailData>{
    /**
     * The Apollo runtime can send this operation id in place of the document text when persisted
     * queries are used.
     */
    override fun id(): String = "103e27def9e82e03f9e0176854f4bf70abc79b30aadd144316c64da0d78e2e3b"
    override fun name(): String = "FetchOrganizationForEmail"
    override fun document(): String =
        "query FetchOrganizationForEmail(${'$'}email: String!) { organizationForEmail(email: ${'$'}email) { __typename ...OrganizationFragment } }  fragment OrganizationFragment on Organization { __typename id name image termsOfServiceUrl privacyPolicyUrl }"

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.queryType).selections(OrganizationSelections.organizationForEmailField).build()

    override fun adapter(): Adapter<FetchOrganizationForEmailData> =
        OrganizationForEmailAdapter.obj(false)

    /**
     * The email is written as a non-null string under the same name as the document's $email
     * variable, which is declared String! there.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, email)
    }
}
