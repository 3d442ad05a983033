package app.graphql.selections5

import com.apollographql.apollo3.api.notNull

// Selections for the mutation that joins an organization.
object WelnoRoSelections {
  val organizationSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledFragment.Builder("Organization", listOf("Organization")).condition(emptyList()).selections(app.graphql.selections4.ProviderSelections.FIELDS).build()
      )

  /**
   * Here "organizationId" is paired with "id", not with "organizationId" as in
   * AcceptOrganizationTosSelections. The two names must not be made to match without changing
   * both.
   */
  val welnoRoSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("welnoRo", app.graphql.types.OrganizationType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(com.apollographql.apollo3.api.CompiledArgument("organizationId", com.apollographql.apollo3.api.CompiledVariable("id")))).selections(organizationSelections).build()
      )

  /**
   * Like AcceptEulaSelections, this root is named "user" rather than "self". It nests
   * welnoRoSelections, so it stays last.
   */
  val userSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("user", app.graphql.types.SelfMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(welnoRoSelections).build())
}
