/*
 * Describes a GraphQL mutation that invites users by a list of addresses under the self root and
 * reads back UserInvite records. The addresses are serialized element by element through
 * ScalarTypeAdapter.addressInput, and ViewerAdapter parses the reply into SelfQueryData.
 */
package app.graphql3

import adapters.ScalarTypeAdapter
import app.graphql.adapters.ViewerAdapter
import app.graphql.selections5.InviteAddressesSelections
import app.graphql.types.CreateAddressInput
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

data class InviteUsersByAddressMutation(
  val addresses: ArrayList<CreateAddressInput>
) : Mutation<SelfQueryData> {
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data", 
      type = MutationType.type
    )
      .selections(selections = InviteAddressesSelections.userInviteSelections)
      .build()
  }

  override fun adapter(): Adapter<SelfQueryData> {
    return ViewerAdapter.obj(false)
  }

  override fun document(): String {
    // The invite's status field is aliased to inviteStatus, so parsing and selections use that
    // alias rather than status. NamePartsUserFields and AddressFragment are defined here because
    // UserInviteFields spreads them.
    return "mutation InviteUsersByAddress(\$addresses: [CreateAddressInput!]!) { self { __typename inviteAddresses(addresses: \$addresses) { __typename ...UserInviteFields } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment AddressFragment on Address { __typename id address type access label }  fragment UserInviteFields on UserInvite { __typename id user { __typename ...NamePartsUserFields } address { __typename ...AddressFragment } invitedBy { __typename ...NamePartsUserFields } organization { __typename id name } inviteStatus: status history { __typename action createdAt } isAdminApprovalRequired createdAt updatedAt }"
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("addresses")
    // obj(false) turns each CreateAddressInput into an object adapter and list() wraps it for the
    // array, so an empty list is sent as [], which still satisfies the required
    // [CreateAddressInput!]! type.
    ScalarTypeAdapter.addressInput.obj(false).list().toJson(writer, customScalarAdapters, addresses)
  }

  override fun id(): String = "a64de9ef2066d7659f85c9c09c87a5fe76e2a4d0448bafc7aa27f78c6e835920"

  override fun name(): String = "InviteUsersByAddress"
}
