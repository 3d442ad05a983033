/*
 * Describes a GraphQL query that fetches an organization's escalation policies, optionally
 * filtered by policy type, along with each policy's channels. Apollo sends document() together
 * with the variables written by serializeVariables. It then parses the response into LocatingData4
 * through adapter(), following the field selections that rootField() supplies. organizationId is
 * required, while type is always present but may hold null.
 */
package app.graphql3

import adapters.ScalarTypeAdapter
import com.apollographql.apollo3.api.Optional
import app.graphql.adapters.LocatingAdapter4
import app.graphql.selections5.ChannelSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.melvedor.drarolio.api.v1.auth.type.EscalationPolicyType
import app.graphql.adapter.Adapters
import app.graphql.adapter.write

data class FetchEscalationPoliciesForOrganizationQuery(
  val organizationId: Int,
  val type: Optional.Present<EscalationPolicyType?>,
) : Query<LocatingData4>{
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
      .selections(ChannelSelections.locatingFields)
      .build()

  /**
   * obj(false) wraps LocatingAdapter4 as an object adapter that reads the response without
   * buffering it first.
   */
  override fun adapter(): Adapter<LocatingData4> = LocatingAdapter4.obj(false)

  /**
   * The ChannelFields fragment follows the query text so the ...ChannelFields spread can resolve.
   * The dollar signs are escaped to stop Kotlin from treating them as string templates.
   */
  override fun document(): String =
    "query FetchEscalationPoliciesForOrganization(\$organizationId: Int!, \$type: EscalationPolicyType) { locating { __typename organization(id: \$organizationId) { __typename escalationPolicies(type: \$type) { __typename id name channels { __typename ...ChannelFields } } } } }  fragment ChannelFields on Channel { __typename id type numAttempts timeBetweenAttempts }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    with(writer) {
      name("organizationId")
      // This is written unconditionally because the document declares it as Int!.
      Adapters.IntAdapter.write(writer, customScalarAdapters, organizationId)
      val type = type

      name("type")
      // the optional, nullable enum is written through wrapping adapters
      ScalarTypeAdapter.escalationPolicyType.nullable().present().toJson(writer, customScalarAdapters, type)
    }
  }

  /**
   * A fixed id string for this operation, returned alongside name().
   */
  override fun id(): String =
    "e2f79aee05f305d70ac58ca0d31d7cbfd892afd20559c68c9b00ebfc8dc4c2f0"

  override fun name(): String = "FetchEscalationPoliciesForOrganization"
}
