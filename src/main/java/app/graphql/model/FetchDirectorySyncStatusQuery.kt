/*
 * Describes the fetchDirectorySyncStatus query for the Apollo runtime: its one Int variable orgId,
 * the query text, its name and id, the root field built from OrganizationalUnitQuerySelections,
 * and the adapter that reads replies into OrganizationalUnitQueryData8. The runtime calls
 * serializeVariables to send orgId and uses the adapter to parse the reply. The query asks for an
 * organizationalUnit of type organization and, depending on the union member, reads either an
 * error message or the current member's isDirectorySynced flag.
 */
package app.graphql.model

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import app.graphql.RootQueryType
import app.graphql.adapter.OrganizationalUnitQueryAdapter5
import app.graphql.selections3.OrganizationalUnitQuerySelections

data class FetchDirectorySyncStatusQuery(
    val orgId: Int
) : com.apollographql.apollo3.api.Query<OrganizationalUnitQueryData8> {
  // root field of the operation
  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", RootQueryType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(OrganizationalUnitQuerySelections.organizationalUnitQuery).build()

  // response adapter
  override fun adapter(): com.apollographql.apollo3.api.Adapter<OrganizationalUnitQueryData8> =
      OrganizationalUnitQueryAdapter5.obj(false)

  // operation document
  override fun document(): String =
      OPERATION_DOCUMENT

  // writes the variables
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters)
      {
    // orgId is declared Int!, so it is always written, and the name must match $orgId in the query
    // text.
    writer.name("orgId")
    IntAdapter.toJson(writer, customScalarAdapters, orgId)
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  companion object {
    const val OPERATION_ID: String =
        "a3d9b1e507a610390338c3a3f41e49f5d6270147d5c7554cceb728bde3a36121"

    const val OPERATION_NAME: String = "fetchDirectorySyncStatus"

    val OPERATION_DOCUMENT: String
      get() = "query fetchDirectorySyncStatus(\$orgId: Int!) { organizationalUnitQuery { __typename organizationalUnit(organizationalUnit: { id: \$orgId type: organization } ) { __typename ... on Error { message } ... on OrganizationalUnitNotFoundError { message } ... on Organization { me { __typename isDirectorySynced } } } } }"
  }
}
