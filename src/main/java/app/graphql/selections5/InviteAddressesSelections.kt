/*
 * Nests userInviteSelections inside inviteAddressesSelections, which sits under the "self" root in
 * selfSelections; the lists follow that inner-to-outer order because object vals initialize top to
 * bottom. The UserInvite fragment reuses InvitationFields.invitationSelections from selections4.
 */
package app.graphql.selections5
import com.apollographql.apollo3.api.list

// Selections for the mutation that invites users by their addresses.
object InviteAddressesSelections {
  val userInviteSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.m_2("UserInvite",
              listOf("UserInvite"),
              emptyList(),
              app.graphql.selections4.InvitationFields.invitationSelections)
      )

  /**
   * The "inviteAddresses" type is wrapped three deep, x1.o_2.b around x1.o_2.a around x1.o_2.b,
   * and its single "addresses" argument is paired with the same string.
   */
  val inviteAddressesSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("inviteAddresses",
              x1.o_2.b(x1.o_2.a(x1.o_2.b(app.graphql.types.UserInviteType.type))),
              null, emptyList(),
              listOf(x1.j("addresses", x1.t_2("addresses"))),
              userInviteSelections)
      )

  val selfSelections =
      listOf(
          x1.l_2("self", x1.o_2.b(app.graphql.types.SelfMutationType.type),
              null, emptyList(), emptyList(), inviteAddressesSelections)
      )
}
