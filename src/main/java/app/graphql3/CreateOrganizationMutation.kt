/*
 * Apollo mutation that creates an organization from a required details input and a domain that may
 * be null. The client sends document() or the fixed operation hash from id(), writes the variables
 * through serializeVariables, and parses the reply with adapter() over the field tree from
 * rootField(). The new organization comes back as OrganizationFields: id, name, image and the two
 * policy URLs.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.CreateOrganizationAdapter
import adapters.ScalarTypeAdapter.Companion.organizationInput as OrganizationDetailsInputAdapter
import app.graphql.selections5.CreateOrganizationSelections
import app.graphql.types.CreateOrganizationDetails
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

data class CreateOrganizationMutation(
    val domain: Optional.Present<String?>,
    val organizationDetails: CreateOrganizationDetails
) : Mutation<CreateNewOrganizationData>{
    override
    fun rootField() =
        CompiledField.Builder("data", MutationType.type).selections(CreateOrganizationSelections.createNewOrganizationSelections).build()

    override
    /**
     * obj(false) reads the data object straight from the stream without buffering the JSON first.
     */
    fun adapter(): Adapter<CreateNewOrganizationData> = CreateOrganizationAdapter.obj(false)

    override
    fun document(): String = "mutation CreateOrganization(\$domain: String, \$organizationDetails: CreateOrganizationDetails!) { createNewOrganization(domain: \$domain, details: \$organizationDetails) { __typename ...OrganizationFields } }  fragment OrganizationFields on Organization { __typename id name image termsOfServiceUrl privacyPolicyUrl }"

    override
    fun id(): String = "188428563755363eb11d53aedff0009d8f861a004e19256c44d6a750197def77"

    override
    fun name(): String = "CreateOrganization"

    /**
     * The keys written here must match $domain and $organizationDetails in document(), or the
     * server sees undeclared or missing variables.
     */
    override
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // domain is typed Optional.Present, so this block always runs and the key is always
        // written; a null inside is sent as JSON null.
        domain.also{
            writer.name("domain")
            // domain goes through an adapter that present() builds around NullableStringAdapter, not through a
            // plain scalar adapter.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, it)
        }
        // organizationDetails is declared CreateOrganizationDetails! in the document, so it is
        // always written, through the object-wrapped input adapter.
        writer.name("organizationDetails")
        OrganizationDetailsInputAdapter.obj(false).toJson(writer, customScalarAdapters, organizationDetails)    }
}
