/*
 * Describes a GraphQL query for the current user's terms-of-service status in one organization.
 * Apollo sends document() with the organizationId that serializeVariables writes. It parses the me
 * field into MeData2 through MeAdapter, following the selections from rootField().
 */
package app.graphql3

import app.graphql.adapters.MeAdapter
import app.graphql.selections5.OrganizationTosSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.Adapters
import app.graphql.adapter.write

data class FetchOrganizationTosStatusQuery(
  val organizationId: Int,
) : Query<MeData2>{
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
      .selections(OrganizationTosSelections.meTosSelections)
      .build()

  /**
   * obj(false) reads the me object straight from the response without buffering.
   */
  override fun adapter(): Adapter<MeData2> = MeAdapter.obj(false)

  override fun document(): String =
    "query FetchOrganizationTosStatus(\$organizationId: Int!) { me { __typename id organizationTosStatus(organizationId: \$organizationId) } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    with(writer) {
      name("organizationId")
      // This is the only variable, and the document declares it as Int!, so it is always written.
      Adapters.IntAdapter.write(writer, customScalarAdapters, organizationId)
    }
  }

  override fun id(): String =
    "93b7fa6fa4635fd281fa23c1ab99a2570908f2349f57c94041b265bf4690f0e8"

  override fun name(): String = "FetchOrganizationTosStatus"
}
