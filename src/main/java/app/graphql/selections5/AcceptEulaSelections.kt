package app.graphql.selections5

import com.apollographql.apollo3.api.notNull

// Selections for the mutation that accepts the EULA for the current user.
object AcceptEulaSelections {
  val acceptEulaSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("acceptEula", app.graphql.types.ScalarTypes.booleanType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
      )

  /**
   * This root is named "user", although the other mutation roots here are named "self". acceptEula
   * returns a boolean, so nothing nests below it.
   */
  val userQuerySelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("user", app.graphql.types.SelfMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(acceptEulaSelections).build())
}
