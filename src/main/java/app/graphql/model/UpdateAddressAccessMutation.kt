/*
 * Apollo mutation that finds an address and sets its access level, answering with
 * SelfMemberMutationData. Apollo calls serializeVariables to write the two inputs, sends the
 * document or its id, then parses the reply with adapter().
 */
package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import app.graphql.RootMutationType
import app.graphql.adapter.SelfMemberMutationAdapter
import app.graphql.selections3.AccessSelections

data class UpdateAddressAccessMutation(
  val address: String,
  val access: AccessType,
) : com.apollographql.apollo3.api.Mutation<SelfMemberMutationData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Variable names written here must match $address and $access in OPERATION_DOCUMENT, or the
   * server sees them as missing.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
    writer.name("address")
    StringAdapter.toJson(writer, customScalarAdapters, address)
    writer.name("access")
    // The enum is sent as its rawValue string.
    writer.value(access.rawValue)
  }

  /**
   * Parses the reply without buffering it first.
   */
  override fun adapter(): com.apollographql.apollo3.api.Adapter<SelfMemberMutationData> =
      SelfMemberMutationAdapter.obj(false)

  // Root field "data": no alias, no conditions, no arguments
  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", RootMutationType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(AccessSelections.selfMemberMutationSelections).build()

  companion object {
    // Returned by id() to identify the operation to the server.
    const val OPERATION_ID: String =
        "98d866281b2da8ce802b3e804b1f72f24d01afca0c21d93b5a38d2e89ced3868"

    // Each nested field can answer with an error type carrying a message; a successful update
    // returns the address through the AddressFields fragment.
    const val OPERATION_DOCUMENT: String =
        "mutation updateAddressAccess(\$address: String!, \$access: AccessType!) { selfMemberMutation { __typename updateAddress(address: \$address) { __typename ... on Error { message } ... on AddressNotFound { message } ... on AddressMutation { __typename updateAccess(access: \$access) { __typename ... on Error { message } ... on InvalidAddressLabel { message } ... on Address { ...AddressFields } } } } } }  fragment AddressFields on Address { __typename id address type label access }"

    // Returned by name(); must equal the name in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "updateAddressAccess"
  }
}
