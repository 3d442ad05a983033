package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

// Selections for the mutation that invites users by their addresses.
object InviteAddressesSelections {
  val userInviteSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledFragment.Builder("UserInvite", listOf("UserInvite")).condition(emptyList()).selections(app.graphql.selections4.InvitationFields.invitationSelections).build()
      )

  /**
   * One "addresses" pair feeds inviteAddresses. The result is a list of UserInvite, and each item
   * is expanded through InvitationFields.invitationSelections.
   */
  val inviteAddressesSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("inviteAddresses", app.graphql.types.UserInviteType.type.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(listOf(com.apollographql.apollo3.api.CompiledArgument("addresses", com.apollographql.apollo3.api.CompiledVariable("addresses")))).selections(userInviteSelections).build()
      )

  /**
   * The root nests inviteAddressesSelections and therefore must stay after it.
   */
  val selfSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("self", app.graphql.types.SelfMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(inviteAddressesSelections).build()
      )
}
