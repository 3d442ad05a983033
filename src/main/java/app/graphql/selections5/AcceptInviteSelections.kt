package app.graphql.selections5

import com.apollographql.apollo3.api.notNull

// Selections for the mutation that accepts an organization invite.
object AcceptInviteSelections {
  val organizationSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledFragment.Builder("Organization", listOf("Organization")).condition(emptyList()).selections(app.graphql.selections4.ProviderSelections.FIELDS).build()
      )

  /**
   * The "inviteId" pair uses the same name on both sides. The returned organization is expanded
   * through ProviderSelections under the single type name "Organization".
   */
  val acceptInviteSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("acceptOrganizationInvite", app.graphql.types.OrganizationType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(com.apollographql.apollo3.api.CompiledArgument("inviteId", com.apollographql.apollo3.api.CompiledVariable("inviteId")))).selections(organizationSelections).build()
      )

  /**
   * The root must follow acceptInviteSelections, which it nests, because object vals initialize in
   * order.
   */
  val selfSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("self", app.graphql.types.SelfMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(acceptInviteSelections).build()
      )
}
