/*
 * Describes a GraphQL query that looks up an organizational unit from an OrganizationalUnitInput
 * and returns its time zone. The unit field is polymorphic: an Error or an
 * OrganizationalUnitNotFoundError yields only a message, and an Organization yields timeZone.
 * Apollo sends document() with the variables from serializeVariables() and parses the response
 * into OrganizationalUnitQueryData4 through adapter().
 */
package app.graphql.model

import app.graphql.OrganizationalUnitInput
import app.graphql.RootQueryType
import app.graphql.adapter.OrganizationalUnitQueryResultAdapter
import app.graphql.selections3.OrganizationalUnitMutationSelections
import app.graphql2.TypeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FetchOrganizationTimezoneQuery(
  val input: OrganizationalUnitInput,
) : Query<OrganizationalUnitQueryData4> {
  override fun name(): String = "fetchOrganizationTimezone"

  /**
   * Any other concrete type gets only __typename, so callers must branch on the type name to tell
   * a time zone from an error.
   */
  override fun document(): String = """query fetchOrganizationTimezone(${'$'}input: OrganizationalUnitInput!) { organizationalUnitQuery { __typename organizationalUnit(organizationalUnit: ${'$'}input) { __typename ... on Error { message } ... on OrganizationalUnitNotFoundError { message } ... on Organization { timeZone } } } }"""

  override fun adapter(): Adapter<OrganizationalUnitQueryData4> = OrganizationalUnitQueryResultAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // obj() wraps the input adapter so that the input is written as a nested JSON object under the
    // input key.
    TypeAdapter.unitInput.obj().toJson(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = input
    )
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = RootQueryType.type
  )
      .selections(selections = OrganizationalUnitMutationSelections.organizationalUnitQuery)
      .build()

  override fun id(): String = "d27506e7784ecf1d569fdece71597e9ab62934844d08ea029341ea21e85530c1"

  class QueryData(
    val organizationalUnitQuery: OrganizationalUnitQuery?,
  ) : Query.Data
}
