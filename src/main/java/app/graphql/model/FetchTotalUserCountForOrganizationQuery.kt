/*
 * Defines the Apollo query that counts the members of one organization, optionally narrowed by
 * scopes and search filters. The document asks paginatedMembersInScopes for a page of at most one
 * item and selects only totalResultsCount, so the count comes from the server's total and not from
 * the items returned. An error message can come back at the organizational unit level or at the
 * pagination level. serializeVariables always writes id and adds scopes or filters only when they
 * are Optional.Present.
 */
package app.graphql.model

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Adapter
import app.graphql.RootQueryType
import app.graphql.adapter.OrganizationalUnitQueryResponseAdapter
import app.graphql.selections3.PaginatedUsersInScopesSelections
import app.graphql2.TypeAdapter
import com.apollographql.apollo3.api.Optional as CommonHelpers
import com.apollographql.apollo3.api.Optional.Absent as JobTitleAbsent
import com.apollographql.apollo3.api.Optional.Present as JobTitlePresent
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import app.graphql.OrganizationalUnitInput
import app.graphql.SearchUsersOptions
import app.graphql.adapter.Adapters

/**
 * scopes and filters default to Optional.Absent, in which case they are left out of the variables
 * entirely.
 */
data class FetchTotalUserCountForOrganizationQuery(
  val organizationId: Int,
  val scopes: CommonHelpers<List<OrganizationalUnitInput>?> = JobTitleAbsent,
  val filters: CommonHelpers<SearchUsersOptions?> = JobTitleAbsent
) : Query<OrganizationalUnitQueryData5> {
  override fun id(): String {
    return "e69416af700a8acbcb288801b14b718e9f25bc229980eb460366b2bfd8fe91dc"
  }

  override fun name(): String {
    return "fetchTotalUserCountForOrganization"
  }

  /**
   * Root field named data over the root query type, with no arguments or conditions; its child
   * selections come from PaginatedUsersInScopesSelections.errorMessage.
   */
  override fun rootField(): CompiledField {
    val name: String = "data"
    val type: CompiledType = RootQueryType.type;
    val variables: List<CompiledArgument> = emptyList()
    val selections: kotlin.collections.List<CompiledSelection> = PaginatedUsersInScopesSelections.errorMessage
    return CompiledField.Builder(name, type)
  .alias(null)
  .arguments(variables)
  .condition(emptyList())
  .selections(selections)
  .build()
  }

  /**
   * The unit type is fixed to organization, and continuationId null, direction next and limit 1
   * are literals, so only $id, $scopes and $filters vary between calls.
   */
  override fun document(): String {
    return "query fetchTotalUserCountForOrganization(\$id: Int!, \$scopes: [OrganizationalUnitInput!], \$filters: SearchUsersOptions) { organizationalUnitQuery { __typename organizationalUnit(organizationalUnit: { id: \$id type: organization } ) { __typename ... on Error { message } ... on OrganizationalUnitNotFoundError { message } ... on Organization { id paginatedMembersInScopes(scopes: \$scopes, continuationId: null, direction: next, limit: 1, options: \$filters) { __typename ... on Error { message } ... on InvalidOrganizationScope { message } ... on PaginatedUsersInScopes { totalResultsCount } } } } } }"
  }

  override fun adapter(): Adapter<OrganizationalUnitQueryData5> {
    return OrganizationalUnitQueryResponseAdapter.obj(false)
  }

  /**
   * The keys written here must match $id, $scopes and $filters in document(), and id comes first
   * because it is the only required variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, organizationId)
    // The local copy lets the is-check smart-cast scopes for the adapter call below.
    val scopes = scopes
    // Absent skips the key entirely, while Present(null) still writes scopes with a JSON null
    // because the adapter chain is nullable; for example, Present(emptyList()) writes scopes as an
    // empty array.
    if (scopes is JobTitlePresent) {
      writer.name("scopes")
      InputAdapters.organizationalUnitInput.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, scopes)
    }

    val filters = filters
    // Filters follow the same rule as scopes: Present(null) writes filters as null, and Absent
    // writes no key at all.
    if (filters is JobTitlePresent) {
      writer.name("filters")
      InputAdapters.searchUsersOptions.obj(false).nullable().present().toJson(writer, customScalarAdapters, filters)
    }
  }

  override fun toString(): String {
    return "FetchTotalUserCountForOrganizationQuery(id=$organizationId, scopes=$scopes, filters=$filters)"
  }
}
