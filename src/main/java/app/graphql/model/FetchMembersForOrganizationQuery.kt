/*
 * Describes the fetchMembersForOrganization query for the Apollo runtime. The constructor holds
 * the variables, and document() gives the query text sent to the server. serializeVariables writes
 * those variables as JSON, and adapter() parses the response into OrganizationalUnitQueryData2.
 * rootField() gives the compiled selection tree under the root query type, which the runtime uses
 * for cache normalization. Optional variables are written only when present, so an absent value
 * leaves the key out entirely while a present null is sent as JSON null.
 */
package app.graphql.model

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import com.apollographql.apollo3.api.Adapter
import app.graphql.RootQueryType
import app.graphql.adapter.OrganizationalUnitQueryAdapter7
import app.graphql.selections3.PaginatedUsersQuerySelections
import com.melvedor.drarolio.api.v2.auth.type.PaginationDirection
import app.graphql.OrganizationalUnitInput
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Optional as Input
import com.apollographql.apollo3.api.Optional.Companion.absent
import com.apollographql.apollo3.api.Optional.Present as JobTitlePresent
import app.graphql.SearchUsersOptions
import app.graphql.adapter.Adapters

/**
 * id, limit and direction are always sent. afterId, scopes and filters are Optional, and filters
 * defaults to absent so callers may leave it out.
 */
public data class FetchMembersForOrganizationQuery(
  public val id: Int,
  public val afterId: Input<String?>,
  public val limit: Int,
  public val direction: PaginationDirection,
  public val scopes: Input<List<OrganizationalUnitInput>?>,
  public val filters: Input<SearchUsersOptions?> = absent(),
) : Query<OrganizationalUnitQueryData2> {
  public override fun rootField(): CompiledField {
    val `type`: CompiledType = RootQueryType.type
    val `arguments`: List<CompiledArgument> = emptyList()
    val `conditions`: List<CompiledCondition> = emptyList()
    // The selection tree comes from PaginatedUsersQuerySelections and should describe the same
    // fields as document(), so that cached data lines up with the response.
    val `selections`: List<CompiledSelection> = PaginatedUsersQuerySelections.errorMessageSelections
    return CompiledField.Builder("data", `type`)
      .alias(null)
      .arguments(`arguments`)
      .condition(`conditions`)
      .selections(`selections`)
      .build()
  }

  /**
   * obj(false) builds an object adapter that does not buffer, so response fields are read in
   * stream order.
   */
  public override fun adapter(): Adapter<OrganizationalUnitQueryData2> =
      OrganizationalUnitQueryAdapter7.obj(false)

  /**
   * The organization is looked up with type organization fixed in the text, and only its id is a
   * variable. Each union level selects message on its error types, so a missing unit or an invalid
   * scope comes back as an error object instead of a page of members.
   */
  public override fun document(): String =
      "query fetchMembersForOrganization(${'$'}id: Int!, ${'$'}afterId: ID, ${'$'}limit: Int!, ${'$'}direction: PaginationDirection!, ${'$'}scopes: [OrganizationalUnitInput!], ${'$'}filters: SearchUsersOptions) { organizationalUnitQuery { __typename organizationalUnit(organizationalUnit: { id: ${'$'}id type: organization } ) { __typename ... on Error { message } ... on OrganizationalUnitNotFoundError { message } ... on Organization { id paginatedMembersInScopes(continuationId: ${'$'}afterId, limit: ${'$'}limit, direction: ${'$'}direction, scopes: ${'$'}scopes, options: ${'$'}filters) { __typename ... on Error { message } ... on InvalidOrganizationScope { message } ... on PaginatedUsersInScopes { pageSize continuationId users { __typename ...OrganizationMemberNamePartsWithAvatarUserFields role workStatus { __typename status: value expiryDate message } accountStatus } } } } } } }  fragment NamePartsUserFields on GeneralUser { __typename username firstName lastName }  fragment AvatarFields on Image { __typename url }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields avatar { __typename ...AvatarFields } }  fragment OrganizationMemberNamePartsWithAvatarUserFields on OrganizationMember { __typename id ...NamePartsWithAvatarUserFields }"

  public override fun name(): String = "fetchMembersForOrganization"

  /**
   * This hash identifies the document, for servers that accept persisted queries by id.
   */
  public override fun id(): String = "a56302f151e89325587e3f23e1f8f54662ba5a4c4534e56c421a7b72f9089449"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("id")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, id)
    // Example: afterId = absent() writes nothing, so the request carries no continuation id.
    // Present(null) writes "afterId": null.
    if (afterId is JobTitlePresent) {
      writer.name("afterId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, afterId)
    }
    writer.name("limit")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, limit)
    writer.name("direction")
    // The enum is written by its raw GraphQL name rather than through an adapter.
    writer.value(direction.rawValue)
    if (scopes is JobTitlePresent) {
      writer.name("scopes")
      // Adapters are layered from the inside out: object, list of objects, nullable list, then the
      // present unwrap of the Optional.
      InputAdapters.organizationalUnitInput.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, scopes)
    }
    if (filters is JobTitlePresent) {
      writer.name("filters")
      InputAdapters.searchUsersOptions.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, filters)
    }
  }
}
