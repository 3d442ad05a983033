/*
 * Describes one GraphQL mutation for the Apollo client. The caller passes an organization id,
 * serializeVariables writes it as the single required Int variable, and the server runs
 * acceptOrganizationTos under the self field. SelfDataAdapter parses the reply into
 * SelfDataContainer, shaped by the selections in rootField.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.SelfDataAdapter
import app.graphql.selections5.AcceptOrganizationTosSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class AcceptOrganizationTosMutation(
  val organizationId: Int
) : Mutation<SelfDataContainer> {
  override fun document(): String =
      "mutation AcceptOrganizationTOS(\$organizationId: Int!) { self { __typename acceptOrganizationTos(organizationId: \$organizationId) } }"

  override fun name(): String = "AcceptOrganizationTOS"

  override fun id(): String =
      "5b4f4f89a4e959d3fbab4b99f7f853fef520d2548f14ada346b3133a127f5b84"

  override fun adapter(): Adapter<SelfDataContainer> = SelfDataAdapter.obj(false)

  /**
   * The key must be exactly "organizationId", matching the variable declared in document(). Any
   * other key leaves the required Int! variable unset.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("organizationId")
    IntAdapter.toJson(writer, customScalarAdapters, organizationId)
  }

  // Root "data" field of the mutation type: name, type, no alias, no conditions, no arguments, selections
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
      .selections(AcceptOrganizationTosSelections.selfSelections)
      .build()

  /**
   * Equality and hash use only organizationId, so two instances built with the same id compare
   * equal.
   */
  override fun equals(other: Any?): Boolean = this === other || (other is AcceptOrganizationTosMutation &&
      organizationId == other.organizationId)

  override fun hashCode(): Int = organizationId.hashCode()

  override fun toString(): String = "AcceptOrganizationTOSMutation(organizationId=$organizationId)"
}
