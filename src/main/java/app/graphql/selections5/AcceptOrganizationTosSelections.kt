package app.graphql.selections5

import com.apollographql.apollo3.api.notNull

// Selections for the mutation that accepts an organization's terms of service.
object AcceptOrganizationTosSelections {
  /**
   * acceptOrganizationTos returns a boolean, so its nested list is empty. Its one pair is
   * "organizationId" with the same name.
   */
  val acceptTosSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("acceptOrganizationTos", app.graphql.types.ScalarTypes.booleanType.notNull()).alias(null).condition(emptyList()).arguments(listOf(
              com.apollographql.apollo3.api.CompiledArgument("organizationId", com.apollographql.apollo3.api.CompiledVariable("organizationId")))).selections(emptyList()).build()
      )

  val selfSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("self", app.graphql.types.SelfMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(acceptTosSelections).build()
      )
}
