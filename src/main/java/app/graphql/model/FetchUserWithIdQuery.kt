/*
 * Fetches one member of an organizational unit by user id: name parts, avatar, role, account
 * status, addresses, and work status with its alternate contact. The member's custom profile
 * sections are included only when includeCPF is true. Failures are not thrown but arrive as union
 * cases in the data, such as a unit-not-found, user-not-found or not-a-member result, each
 * carrying a message. serializeVariables writes the three variables, the adapter parses the reply
 * into Data, and rootField supplies the selections matching the document.
 */
package app.graphql.model

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.OrganizationalUnitInput
import app.graphql.RootQueryType
import app.graphql.selections3.OrganizationMemberQuerySelections
import app.graphql2.TypeAdapter

data class FetchUserWithIdQuery(
    val orgUnit: OrganizationalUnitInput,
    val userId: String,
    val includeCPF: Boolean,
) : com.apollographql.apollo3.api.Query<FetchUserWithIdQuery.Data> {
    override fun id(): String =
        "7251ba62ecf231b5a640be15a528d642d64f6149de247e2cf6fdcf6aeec1be1f"

    override fun name(): String =
        "fetchUserWithId"

    // Operation document
    override fun document(): String =
        "query fetchUserWithId(\$orgUnit: OrganizationalUnitInput!, \$userId: ID!, \$includeCPF: Boolean!) { organizationalUnitQuery { __typename organizationalUnit(organizationalUnit: \$orgUnit) { __typename ... on Error { message } ... on OrganizationalUnitNotFoundError { message } ... on Organization { id member(id: \$userId) { __typename ... on Error { message } ... on UserNotFoundError { message } ... on UserNotMemberOfOrganization { message } ... on OrganizationMember { ...OrganizationMemberFields } ... on FullOrganizationMember { ...FullOrganizationMemberFields } } } } } }  fragment AvatarFields on Image { __typename url }  fragment AddressFields on Address { __typename id address type label access }  fragment NamePartsUserFields on GeneralUser { __typename username firstName lastName }  fragment PublicUserNamePartsFields on PublicUser { __typename id ...NamePartsUserFields }  fragment BasicProfileFieldFragment on ProfileField { __typename fieldId label labelOptions visibility isSynced isEditable isRemovable isRequired validationRules { __typename regex } }  fragment ProfileFieldFragment on ProfileField { __typename ...BasicProfileFieldFragment ... on ProfilePhoneField { id phoneNumber placeholder } ... on ProfileTextField { id text placeholder } ... on ProfileDropdownField { id options selectedOptions } ... on ProfileEmailField { id email placeholder } ... on ProfileNumericField { id value placeholder } ... on ProfileLinkField { id url placeholder } ... on ProfileDateField { id date placeholder } }  fragment ProfileSectionFragment on ProfileSection { __typename id sectionId label labelOptions maxFields sections { __typename id sectionId label labelOptions maxFields } fields { __typename ...ProfileFieldFragment } }  fragment OrganizationMemberFields on OrganizationMember { __typename id username firstName lastName avatar { __typename ...AvatarFields } accountStatus role addresses { __typename ...AddressFields } workStatus { __typename status: value expiryDate message alternateContact { __typename ...PublicUserNamePartsFields } resetFields } workStatusProxyId { __typename ...PublicUserNamePartsFields } customFields @include(if: \$includeCPF) { __typename ...ProfileSectionFragment } }  fragment FullOrganizationMemberFields on FullOrganizationMember { __typename id username firstName lastName avatar { __typename ...AvatarFields } accountStatus role addresses { __typename ...AddressFields } workStatus { __typename status: value expiryDate message alternateContact { __typename ...PublicUserNamePartsFields } resetFields } workStatusProxyId { __typename ...PublicUserNamePartsFields } customFields @include(if: \$includeCPF) { __typename ...ProfileSectionFragment } }"

    // Adapter for the response data
    override fun adapter(): com.apollographql.apollo3.api.Adapter<app.graphql.model.FetchUserWithIdQuery.Data> =
        app.graphql.adapter.FetchUserWithIdQueryAdapter.Data.obj(false)

    // Writes the operation variables
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Unit {
        // Variables are written in declaration order; orgUnit goes through unitInput as a nested
        // object, matching the OrganizationalUnitInput! type.
        writer.name("orgUnit")
        TypeAdapter.unitInput.obj(false).toJson(writer, customScalarAdapters, this.orgUnit)
        writer.name("userId")
        // userId is an ID in the document but travels as a JSON string, so StringAdapter writes
        // it.
        StringAdapter.toJson(writer, customScalarAdapters, this.userId)
        writer.name("includeCPF")
        // Example: includeCPF = false writes "includeCPF": false, and customFields is then left
        // out of the reply for both OrganizationMember and FullOrganizationMember.
        BooleanAdapter.toJson(writer, customScalarAdapters, this.includeCPF)
    }

    // Root field with its selections
    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        // These selections stand for the same tree as document(), including the conditional
        // customFields, so the two are changed together.
        val selections = OrganizationMemberQuerySelections.organizationalUnitQueryField
        return com.apollographql.apollo3.api.CompiledField.Builder("data", RootQueryType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(selections).build()
    }

    /**
     * The response root: organizationalUnitQuery, whose organizationalUnit is the Organization with
     * the member, or an error.
     */
    data class Data(
        val organizationalUnitQuery: OrganizationalUnitQuery3,
    ) : com.apollographql.apollo3.api.Query.Data


}
