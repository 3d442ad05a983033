/*
 * An Apollo mutation that removes one address of a given AddressType from the current user through
 * self.updateAddress and gets back a Boolean remove field. serializeVariables writes the two
 * variables, SelfAdapter4 parses the response into SelfData, and rootField supplies the
 * UpdateAddressSelections tree used for caching. id, document and name return the companion
 * constants.
 */
package app.graphql3

import app.graphql.adapters.SelfAdapter4
import app.graphql.selections5.UpdateAddressSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v1.auth.type.AddressType

data class RemoveSelfAddressMutation(
  val address: String,
  val type: AddressType
) : Mutation<SelfData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("address")
    StringAdapter.toJson(writer, customScalarAdapters, address)

    writer.name("type")
    // The enum is sent as its rawValue string rather than through a scalar adapter, so rawValue
    // has to be a valid value of the document's AddressType! variable.
    type.rawValue.let { writer.value(it) }
  }

  override fun adapter(): Adapter<SelfData> = SelfAdapter4.obj(false)

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = MutationType.type
    )
        .selections(
            selections = UpdateAddressSelections.selfFields
        )
        .build()
  }

  companion object {
    /**
     * Identifies OPERATION_DOCUMENT, so the two must be kept in step.
     */
    const val OPERATION_ID: String =
        "3a34337c5975aeddee084f887acd69a447e06c23be832d8d1ba581c0c03ceeb6"

    val OPERATION_DOCUMENT: String =
        "mutation removeSelfAddress(\$address: String!, \$type: AddressType!) { self { __typename updateAddress(address: \$address, type: \$type) { __typename remove } } }"

    val OPERATION_NAME: String = "removeSelfAddress"
  }
}
