/*
 * Apollo query object that fetches the current user's profile and takes a single Boolean
 * parameter. The client sends the operation name, the id and the document text, writes includeCPF
 * as the only variable, and decodes the reply with SelfQueryAdapter3. The root field built from
 * SelfQuerySelections describes the selection tree under data. includeCPF drives the @include
 * directive on customFields, so when it is false the server leaves out that section and the
 * decoded data lacks it.
 */
package app.graphql.model

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import app.graphql.RootQueryType
import app.graphql.adapter.SelfQueryAdapter3
import app.graphql.selections3.SelfQuerySelections

/**
 * Equality and hashing depend only on includeCPF, so two instances with the same flag compare as
 * equal queries.
 */
data class SelfQuery3(
  val includeCPF: Boolean
) : com.apollographql.apollo3.api.Query<SelfQueryData3> {
  /**
   * Operation name; it matches the name that follows query in document().
   */
  override fun name(): String = "Self"

  /**
   * Constant identifier that is returned as it stands; it is not computed from document() here.
   */
  override fun id(): String = "0c5f24ad8f54ed418c410b808ba015e94d770c6da4bd0e9fae3a454f6a1d5d45"

  // GraphQL document of the query
  override fun document(): String =
      "query Self(${'$'}includeCPF: Boolean!) { selfQuery { __typename id username firstName lastName avatar { __typename ...AvatarFields } accountStatus addresses { __typename ...AddressFields } role workStatus { __typename status: value expiryDate message alternateContact { __typename ...PublicUserNamePartsFields } resetFields } workStatusProxyId { __typename ...PublicUserNamePartsFields } customFields @include(if: ${'$'}includeCPF) { __typename ...ProfileSectionFragment } } }  fragment AvatarFields on Image { __typename url }  fragment AddressFields on Address { __typename id address type label access }  fragment NamePartsUserFields on GeneralUser { __typename username firstName lastName }  fragment PublicUserNamePartsFields on PublicUser { __typename id ...NamePartsUserFields }  fragment BasicProfileFieldFragment on ProfileField { __typename fieldId label labelOptions visibility isSynced isEditable isRemovable isRequired validationRules { __typename regex } }  fragment ProfileFieldFragment on ProfileField { __typename ...BasicProfileFieldFragment ... on ProfilePhoneField { id phoneNumber placeholder } ... on ProfileTextField { id text placeholder } ... on ProfileDropdownField { id options selectedOptions } ... on ProfileEmailField { id email placeholder } ... on ProfileNumericField { id value placeholder } ... on ProfileLinkField { id url placeholder } ... on ProfileDateField { id date placeholder } }  fragment ProfileSectionFragment on ProfileSection { __typename id sectionId label labelOptions maxFields sections { __typename id sectionId label labelOptions maxFields } fields { __typename ...ProfileFieldFragment } }"

  // Writes the query variables
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters)
      {
    // The key must match the $includeCPF declared in document(), because a different name would
    // leave the required Boolean! variable unset.
    writer.name("includeCPF")
    // Written as a JSON boolean through Apollo's built-in adapter, so no custom scalar adapter is
    // involved.
    BooleanAdapter.toJson(writer, customScalarAdapters, includeCPF)
  }

  // Adapter for the response data
  override fun adapter(): Adapter<SelfQueryData3> = SelfQueryAdapter3.obj(false)

  // Root field of the query with its selections
  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", RootQueryType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(SelfQuerySelections.selfQueryFields).build()

  override fun toString(): String = "SelfQuery(includeCPF=$includeCPF)"
}
