package app.graphql3

import app.dispatch2.Adapter
import app.graphql.adapters.LocatingAdapter4
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.FieldNode
import app.graphql.api.JobTitlePresent
import app.graphql.api.Query
import app.graphql.selections5.ChannelSelections
import app.graphql.types.QueryType
import app.json.JsonWriter2
import adapters.ScalarTypeAdapter
import com.melvedor.drarolio.api.v1.auth.type.EscalationPolicyType

data class FetchEscalationPoliciesForOrganizationQuery(
  val organizationId: Int,
  val type: JobTitlePresent<EscalationPolicyType>,
) : Query {
  override fun rootField(): FieldNode = FieldNode(
    responseName = "data",
    type = QueryType.type,
    subFields = ChannelSelections.locatingFields,
  )

  override fun adapter(): Adapter = Adapters.obj(LocatingAdapter4, false)

  /**
   * The ChannelFields fragment is appended to the same string so the ...ChannelFields spread
   * resolves within one document.
   */
  override fun document(): String =
    "query FetchEscalationPoliciesForOrganization(\$organizationId: Int!, \$type: EscalationPolicyType) { locating { __typename organization(id: \$organizationId) { __typename escalationPolicies(type: \$type) { __typename id name channels { __typename ...ChannelFields } } } } }  fragment ChannelFields on Channel { __typename id type numAttempts timeBetweenAttempts }"

  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
    with(writer) {
      // organizationId is declared Int!, so it is written unconditionally.
      name("organizationId")
      Adapters.IntAdapter.write(writer, customScalarAdapters, organizationId)
      val type = type

      // The document declares \$type without "!", so the wrapped value may carry null.
      name("type")
      // the optional, nullable enum is written through wrapping adapters
      Adapters.present(Adapters.nullable(ScalarTypeAdapter)).write(writer, customScalarAdapters, type)
    }
  }

  /**
   * This is a constant and does not vary with organizationId or type.
   */
  override fun id(): String =
    "e2f79aee05f305d70ac58ca0d31d7cbfd892afd20559c68c9b00ebfc8dc4c2f0"

  override fun name(): String = "FetchEscalationPoliciesForOrganization"
}
