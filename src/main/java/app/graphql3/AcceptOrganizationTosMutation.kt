package app.graphql3

import app.graphql.adapters.SelfDataAdapter
import app.graphql.selections5.AcceptOrganizationTosSelections
import app.graphql.types.MutationType
import x1.I_2
import x1.J_2
import x1.c_2
import x1.l_2
import x1.u_2

class AcceptOrganizationTosMutation(
  val organizationId: Int
) : J_2<I_2> {
  override fun c(): String =
      "mutation AcceptOrganizationTOS(\$organizationId: Int!) { self { __typename acceptOrganizationTos(organizationId: \$organizationId) } }"

  override fun name(): String = "AcceptOrganizationTOS"

  override fun id(): String =
      "5b4f4f89a4e959d3fbab4b99f7f853fef520d2548f14ada346b3133a127f5b84"

  override fun b(): Bd.f_2<I_2> = c_2.c(SelfDataAdapter, false)

  /**
   * Writes only organizationId. The key must match the $organizationId name in the document above,
   * or the declared Int! variable is left unset.
   */
  override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
    writer.u0("organizationId")
    c_2.b.A(writer, customScalarAdapters, organizationId)
  }

  // Root "data" field of the mutation type: name, type, no alias, no conditions, no arguments, selections
  override fun a(): l_2 = l_2(
      "data",
      MutationType.type,
      null,
      emptyList(),
      emptyList(),
      AcceptOrganizationTosSelections.selfSelections
  )

  /**
   * Equality and hashing use only organizationId, so two mutations for the same organization
   * compare equal.
   */
  override fun equals(other: Any?): Boolean = this === other || (other is AcceptOrganizationTosMutation &&
      organizationId == other.organizationId)

  override fun hashCode(): Int = organizationId.hashCode()

  override fun toString(): String = "AcceptOrganizationTOSMutation(organizationId=$organizationId)"
}
