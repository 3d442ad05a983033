package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.AccessType
import app.graphql.RootMutationType
import app.graphql.adapter.SelfMemberMutationAdapter
import app.graphql.selections3.AccessSelections

/**
 * Holds the two non-null variables of updateAddressAccess: which address to change and the access
 * value to set.
 */
data class UpdateAddressAccessMutation(
  val address: String,
  val access: AccessType,
) : x1.J_2 {
  override fun id(): String = OPERATION_ID

  override fun c(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes each variable under the name the document declares, address first; access goes out as
   * its rawValue rather than the enum name.
   */
  override fun d(writer: B1.f_2, customScalarAdapters: x1.u_2) {
    writer.u0("address")
    x1.c_2.a.A(writer, customScalarAdapters, address)
    writer.u0("access")
    writer.y(access.rawValue)
  }

  override fun b(): Bd.f_2 =
      x1.c_2.c(SelfMemberMutationAdapter, false)

  // Root field "data": no alias, no conditions, no arguments
  override fun a(): x1.l_2 = x1.l_2(
    "data",
    RootMutationType.type,
    null,
    emptyList(),
    emptyList(),
    AccessSelections.selfMemberMutationSelections
  )

  companion object {
    const val OPERATION_ID: String =
        "98d866281b2da8ce802b3e804b1f72f24d01afca0c21d93b5a38d2e89ced3868"

    // Failures can come at two levels: updateAddress (Error, AddressNotFound) and updateAccess
    // (Error, InvalidAddressLabel). Success returns the AddressFields fragment.
    const val OPERATION_DOCUMENT: String =
        "mutation updateAddressAccess(\$address: String!, \$access: AccessType!) { selfMemberMutation { __typename updateAddress(address: \$address) { __typename ... on Error { message } ... on AddressNotFound { message } ... on AddressMutation { __typename updateAccess(access: \$access) { __typename ... on Error { message } ... on InvalidAddressLabel { message } ... on Address { ...AddressFields } } } } } }  fragment AddressFields on Address { __typename id address type label access }"

    const val OPERATION_NAME: String = "updateAddressAccess"
  }
}
