/*
 * Defines the Me GraphQL query for Apollo. It holds two variables, supplies the fixed query text,
 * name and id, writes the variables as JSON and returns the adapter that parses the response into
 * Data. The query looks up an organizational unit of type organization by orgId and, when the unit
 * is an Organization, reads its me member record with addresses. The result may instead be an
 * error carrying only a message.
 */
package app.graphql.model

import app.graphql.RootQueryType
import app.graphql.adapter.MeQueryAdapters
import app.graphql.selections3.OrganizationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Data class equality covers only orgId and includeCPF, so two queries with the same variables are
 * equal.
 */
data class MeQuery(
    val orgId: Int,
    val includeCPF: Boolean
) : Query<MeQuery.Data> {

    companion object {
        val OPERATION_NAME: String = "Me"

        val OPERATION_DOCUMENT: String =
                "query Me(\$orgId: Int!, \$includeCPF: Boolean!) { organizationalUnitQuery { __typename organizationalUnit(organizationalUnit: { id: \$orgId type: organization } ) { __typename ... on Error { message } ... on OrganizationalUnitNotFoundError { message } ... on Organization { me { __typename ...FullOrganizationMemberFields isDirectorySynced addresses { __typename ...AddressFields syncStatus } } } } } }  fragment AvatarFields on Image { __typename url }  fragment AddressFields on Address { __typename id address type label access }  fragment NamePartsUserFields on GeneralUser { __typename username firstName lastName }  fragment PublicUserNamePartsFields on PublicUser { __typename id ...NamePartsUserFields }  fragment BasicProfileFieldFragment on ProfileField { __typename fieldId label labelOptions visibility isSynced isEditable isRemovable isRequired validationRules { __typename regex } }  fragment ProfileFieldFragment on ProfileField { __typename ...BasicProfileFieldFragment ... on ProfilePhoneField { id phoneNumber placeholder } ... on ProfileTextField { id text placeholder } ... on ProfileDropdownField { id options selectedOptions } ... on ProfileEmailField { id email placeholder } ... on ProfileNumericField { id value placeholder } ... on ProfileLinkField { id url placeholder } ... on ProfileDateField { id date placeholder } }  fragment ProfileSectionFragment on ProfileSection { __typename id sectionId label labelOptions maxFields sections { __typename id sectionId label labelOptions maxFields } fields { __typename ...ProfileFieldFragment } }  fragment FullOrganizationMemberFields on FullOrganizationMember { __typename id username firstName lastName avatar { __typename ...AvatarFields } accountStatus role addresses { __typename ...AddressFields } workStatus { __typename status: value expiryDate message alternateContact { __typename ...PublicUserNamePartsFields } resetFields } workStatusProxyId { __typename ...PublicUserNamePartsFields } customFields @include(if: \$includeCPF) { __typename ...ProfileSectionFragment } }"

        /**
         * Returned unchanged by id() as the operation's fixed identifier; it is not computed from
         * the document here.
         */
        val OPERATION_ID: String =
                "92e7a1675e7d55998eb888e5a89dd70974a13680886b427d5c84a514278ee34c"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * Writes orgId and then includeCPF under the exact names the document declares, with no
     * beginObject, so the caller must open the enclosing object. For example, orgId = 7 and
     * includeCPF = false give "orgId": 7 and "includeCPF": false.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("orgId")
        IntAdapter.toJson(writer, customScalarAdapters, orgId)
        writer.name("includeCPF")
        BooleanAdapter.toJson(writer, customScalarAdapters, includeCPF)
    }

    /**
     * Wraps the generated Data adapter as an object adapter with buffering off.
     */
    override fun adapter(): Adapter<Data> = MeQueryAdapters.DataAdapter.obj(false)

    /**
     * Describes the response root as a field named data of the root query type, whose child
     * selections come from OrganizationSelections.root.
     */
    override fun rootField(): CompiledField =
            CompiledField.Builder(name = "data", type = RootQueryType.type)
                    .selections(selections = OrganizationSelections.root)
                    .build()

    data class Data(
        val organizationalUnitQuery: OrganizationalUnitQuery
    ) : Query.Data
}
