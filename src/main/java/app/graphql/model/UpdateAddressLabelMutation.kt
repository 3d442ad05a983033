package app.graphql.model

import app.graphql.RootMutationType
import app.graphql.adapter.SelfMemberMutationAdapter2
import app.graphql.selections3.LabelSelections
import com.melvedor.drarolio.api.v2.auth.type.AddressLabel
import typeadapter.AddressLabelAdapters

/**
 * Mutation that changes the label of one address. The response can carry an Error, AddressNotFound
 * or InvalidAddressLabel message instead of the Address, at two nesting levels.
 */
data class UpdateAddressLabelMutation(
    val address: String,
    val label: U7.s_2<AddressLabel?>
) : x1.J_2<UpdateAddressLabelData> {
  // root field of the operation
  override fun a(): x1.l_2 = x1.l_2(
      "data",
      RootMutationType.type,
      null,
      emptyList(),
      emptyList(),
      LabelSelections.selfMemberMutationSelections
  )

  // response adapter
  override fun b(): Bd.f_2<UpdateAddressLabelData> =
      x1.c_2.c(SelfMemberMutationAdapter2, false)

  // operation document
  override fun c(): String =
      OPERATION_DOCUMENT

  // writes the variables; the label is only written when present
  override fun d(writer: B1.f_2, customScalarAdapters: x1.u_2)
      {
    // Names written here must match $address and $label in OPERATION_DOCUMENT. address is String!
    // there and is always written.
    writer.u0("address")
    x1.c_2.a.A(writer, customScalarAdapters, address)
    if (label is x1.P_2) {
      writer.u0("label")
      x1.c_2.d(x1.c_2.b(AddressLabelAdapters)).c(writer, customScalarAdapters, label)
    }
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  companion object {
    const val OPERATION_ID: String =
        "30acf14d6d5a307fe66e93d6bab5301321b3ad44acfbff01ea7dc525e52b3767"

    const val OPERATION_NAME: String = "updateAddressLabel"

    /**
     * Each $ is escaped so Kotlin leaves the GraphQL variables uninterpolated.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateAddressLabel(\$address: String!, \$label: AddressLabel) { selfMemberMutation { __typename updateAddress(address: \$address) { __typename ... on Error { message } ... on AddressNotFound { message } ... on AddressMutation { __typename updateLabel(label: \$label) { __typename ... on Error { message } ... on InvalidAddressLabel { message } ... on Address { ...AddressFields } } } } } }  fragment AddressFields on Address { __typename id address type label access }"
  }
}
