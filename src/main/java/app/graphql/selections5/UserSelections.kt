package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

// Selections for the locating query: sites with their picture, departments and the roles favourited in a given month.
object UserSelections {
  /**
   * Vals in an object are initialized in declaration order, so each list here must stay above
   * every list that nests it. pictureSelections and departmentSelections are nested by
   * userSelections further down.
   */
  val pictureSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("url", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
      )

  val departmentSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("id", app.graphql.types.ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("name", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
      )

  val shiftSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledFragment.Builder("Shift", listOf("Shift")).condition(emptyList()).selections(app.graphql.selections4.MembershipSelections.membershipFields).build()
      )

  /**
   * The "currentShift" entry nests shiftSelections, so shiftSelections must stay declared above
   * this list.
   */
  val roleSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledFragment.Builder("Role", listOf("Role")).condition(emptyList()).selections(app.graphql.selections4.SessionSelections.FIELDS).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("currentShift", app.graphql.types.ShiftType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(shiftSelections).build()
      )

  /**
   * favouritedRolesForMonth is the only entry in this chain with named pairs. It has two, "month"
   * and "year", and each pairs with the same name, so both must be supplied together.
   */
  val userSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("id", app.graphql.types.ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("name", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("timeZone", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("picture", app.graphql.types.ImageType2.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(pictureSelections).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("departments", app.graphql.types.DepartmentType.type.list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(departmentSelections).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("favouritedRolesForMonth", app.graphql.types.RoleType.type.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(listOf(com.apollographql.apollo3.api.CompiledArgument("month", com.apollographql.apollo3.api.CompiledVariable("month")),
                  com.apollographql.apollo3.api.CompiledArgument("year", com.apollographql.apollo3.api.CompiledVariable("year")))).selections(roleSelections).build()
      )

  /**
   * "sites" reuses userSelections as its nested list, so every site carries the user fields,
   * including the roles filtered by month and year.
   */
  val siteSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("sites", app.graphql.types.SiteType.type.notNull().list()).alias(null).condition(emptyList()).arguments(emptyList()).selections(userSelections).build()
      )

  /**
   * This root nests siteSelections, which nests userSelections, so it has to remain the last val
   * in the object.
   */
  val locatingSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("locating", app.graphql.types.LocatingQueryType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(siteSelections).build())
}
