/*
 * Describes the updateAddressLabel mutation for the Apollo runtime: a required address string and
 * an optional label, the mutation text, its name and id, the root field from LabelSelections, and
 * the adapter that reads replies into SelfMemberMutationData2. The mutation finds the address
 * through selfMemberMutation.updateAddress and then calls updateLabel on it. It reads back either
 * an error message or the address through the AddressFields fragment.
 */
package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.graphql.RootMutationType
import app.graphql.adapter.SelfMemberMutationAdapter2
import app.graphql.selections3.LabelSelections
import com.melvedor.drarolio.common.types.AddressLabel
import app.graphql.scalar.AddressLabelAdapters

data class UpdateAddressLabelMutation(
    val address: String,
    val label: com.apollographql.apollo3.api.Optional<AddressLabel?>
) : com.apollographql.apollo3.api.Mutation<SelfMemberMutationData2> {
  // root field of the operation
  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", RootMutationType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(LabelSelections.selfMemberMutationSelections).build()

  // response adapter
  override fun adapter(): com.apollographql.apollo3.api.Adapter<SelfMemberMutationData2> =
      SelfMemberMutationAdapter2.obj(false)

  // operation document
  override fun document(): String =
      OPERATION_DOCUMENT

  // writes the variables; the label is only written when present
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters)
      {
    // address is declared String!, so it is always written, and it comes first.
    writer.name("address")
    StringAdapter.toJson(writer, customScalarAdapters, address)
    // If label is Absent, it is left out of the variables entirely. Present(null) writes an
    // explicit null through nullable(), and Present(value) writes the label through
    // AddressLabelAdapter.
    if (label is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("label")
      AddressLabelAdapters.AddressLabelAdapter.nullable().present().toJson(writer, customScalarAdapters, label)
    }
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  companion object {
    const val OPERATION_ID: String =
        "30acf14d6d5a307fe66e93d6bab5301321b3ad44acfbff01ea7dc525e52b3767"

    const val OPERATION_NAME: String = "updateAddressLabel"

    /**
     * Both updateAddress and updateLabel return unions, so each level lists its own error members
     * beside its success type.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateAddressLabel(\$address: String!, \$label: AddressLabel) { selfMemberMutation { __typename updateAddress(address: \$address) { __typename ... on Error { message } ... on AddressNotFound { message } ... on AddressMutation { __typename updateLabel(label: \$label) { __typename ... on Error { message } ... on InvalidAddressLabel { message } ... on Address { ...AddressFields } } } } } }  fragment AddressFields on Address { __typename id address type label access }"
  }
}
