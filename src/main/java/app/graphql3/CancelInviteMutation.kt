/*
 * Defines the cancelInvite mutation for an Apollo client. It holds the invite id, writes it as the
 * one Int variable, and supplies the operation text, id and name. rootField describes the response
 * shape through the user-invite selections, and adapter parses the reply into CancelInviteData
 * through a wrapper adapter. The selections and the document text must list the same fields,
 * because the text decides what the server returns and the selections and adapter decide how it is
 * read.
 */
package app.graphql3

import app.graphql.adapters.SelfWrapperAdapter3
import app.graphql.selections5.UserInviteSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Cancel a user invite
 */
public data class CancelInviteMutation(
  public val inviteId: Int,
) : Mutation<CancelInviteData> {
  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = MutationType.type)
      .selections(selections = UserInviteSelections.selfSelections)
      .build()

  /**
   * false reads the response as it streams, without buffering it first.
   */
  public override fun adapter(): Adapter<CancelInviteData> = SelfWrapperAdapter3.obj(false)

  /**
   * ${'$'} puts a literal dollar sign into the string, so $inviteId reaches the server as a
   * GraphQL variable and is not treated as a Kotlin template. The status field is aliased to
   * inviteStatus, so the response key is inviteStatus.
   */
  public override fun document(): String = "mutation cancelInvite(${'$'}inviteId: Int!) { self { __typename cancelInvite(inviteId: ${'$'}inviteId) {" +
      " __typename ...UserInviteFields } } }  fragment NamePartsUserFields on GeneralUser { __typename" +
      " id username firstname lastname }  fragment AddressFragment on Address { __typename id address" +
      " type access label }  fragment UserInviteFields on UserInvite { __typename id user {" +
      " __typename ...NamePartsUserFields } address { __typename ...AddressFragment } invitedBy {" +
      " __typename ...NamePartsUserFields } organization { __typename id name } inviteStatus: status" +
      " history { __typename action createdAt } isAdminApprovalRequired createdAt updatedAt }"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The name must match $inviteId in the document. For example, inviteId = 42 writes "inviteId":
    // 42.
    writer.name("inviteId")
    IntAdapter.toJson(writer, customScalarAdapters, inviteId)
  }

  /**
   * Fixed operation id that Apollo can use for persisted queries. It does not follow edits to
   * document().
   */
  public override fun id(): String = 
      "800f66930a94a3f2fa80d783ea6781eb83629a078306172d11425ec239c02183"

  public override fun name(): String = "cancelInvite"
}
