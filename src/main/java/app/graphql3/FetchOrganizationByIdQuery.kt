/*
 * Defines the FetchOrganizationById query. It holds the organization id, writes it as the one Int
 * variable, and gives Apollo the operation text, id and name. The organization is reached through
 * the locating root field. The reply is parsed into LocatingData2 by a wrapper adapter, while
 * rootField describes the same shape through the organization selections.
 */
package app.graphql3

import app.graphql.adapters.LocatingWrapperAdapter2
import app.graphql.selections5.OrganizationSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Fetch a single organization by Id
 */
public data class FetchOrganizationByIdQuery(
  public val id: Int,
) : Query<LocatingData2> {
  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = QueryType.type)
      .selections(selections = OrganizationSelections.locatingSelections)
      .build()

  /**
   * false reads the response as it streams, without buffering it first.
   */
  public override fun adapter(): Adapter<LocatingData2> =
      LocatingWrapperAdapter2.instance.obj(false)

  /**
   * The organization sits under locating. Its fields come from the OrganizationFields fragment
   * appended after the operation.
   */
  public override fun document(): String = "query FetchOrganizationById(${'$'}id: Int!) { locating {" +
      " __typename organization(id: ${'$'}id) { __typename ...OrganizationFields } } }  fragment OrganizationFields on Organization {" +
      " __typename id name image termsOfServiceUrl privacyPolicyUrl }"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The name must match $id in the document. For example, id = 7 writes "id": 7.
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, id)
  }

  /**
   * Fixed operation id that Apollo can use for persisted queries. It does not follow edits to
   * document().
   */
  public override fun id(): String = "bc8c56ad0bc2411a9fc6ebe42bec7b7c4e1c477d4464fa86a1bb1acb240574f1"

  public override fun name(): String = "FetchOrganizationById"
}
