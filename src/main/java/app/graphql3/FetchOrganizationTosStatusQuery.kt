package app.graphql3

import app.dispatch2.Adapter
import app.graphql.adapters.MeAdapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.FieldNode
import app.graphql.api.Query
import app.graphql.selections5.OrganizationTosSelections
import app.graphql.types.QueryType
import app.json.JsonWriter2

data class FetchOrganizationTosStatusQuery(
  val organizationId: Int,
) : Query {
  /**
   * The root is named "data" under the query type, using the me selection for the terms-of-service
   * status.
   */
  override fun rootField(): FieldNode = FieldNode(
    responseName = "data",
    type = QueryType.type,
    subFields = OrganizationTosSelections.meTosSelections,
  )

  override fun adapter(): Adapter = Adapters.obj(MeAdapter, false)

  /**
   * organizationId is declared Int!, so it is always written and never sent as null.
   */
  override fun document(): String =
    "query FetchOrganizationTosStatus(\$organizationId: Int!) { me { __typename id organizationTosStatus(organizationId: \$organizationId) } }"

  /**
   * The only variable is written under the exact name the document declares.
   */
  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
    with(writer) {
      name("organizationId")
      Adapters.IntAdapter.write(writer, customScalarAdapters, organizationId)
    }
  }

  /**
   * This is a constant and does not depend on organizationId.
   */
  override fun id(): String =
    "93b7fa6fa4635fd281fa23c1ab99a2570908f2349f57c94041b265bf4690f0e8"

  override fun name(): String = "FetchOrganizationTosStatus"
}
