package app.graphql.selections5

import com.apollographql.apollo3.api.notNull

// Selections for the locating query that loads a department by id together with its teams.
object DepartmentLocatingSelections {
  val codeSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledFragment.Builder("Code", listOf("Code")).condition(emptyList()).selections(app.graphql.selections4.TeamFields.teamSelections).build()
      )

  /**
   * "teams" nests codeSelections, so team fields come from TeamFields.teamSelections under the
   * type name "Code".
   */
  val teamsSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("id", app.graphql.types.ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("teams", app.graphql.types.CodeType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(codeSelections).build()
      )

  /**
   * "department" carries a single pair, "id" with "id". That is the only named pair in this query,
   * so it alone picks the department.
   */
  val departmentSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("department", app.graphql.types.DepartmentType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(com.apollographql.apollo3.api.CompiledArgument("id", com.apollographql.apollo3.api.CompiledVariable("id")))).selections(teamsSelections).build()
      )

  /**
   * This root nests departmentSelections, then teamsSelections, then codeSelections, so it must be
   * declared after all three.
   */
  val locatingSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("locating", app.graphql.types.LocatingQueryType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(departmentSelections).build())
}
