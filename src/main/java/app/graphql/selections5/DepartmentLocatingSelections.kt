/*
 * Four lists nest from codeSelections outward to locatingSelections, each declared before the list
 * that uses it so the object's top-to-bottom initialization finds it set. The path runs locating,
 * then department, chosen by an "id" argument, then the department's id and teams, then the "Code"
 * fragment that pulls in TeamFields.teamSelections.
 */
package app.graphql.selections5

// Selections for the locating query that loads a department by id together with its teams.
object DepartmentLocatingSelections {
  val codeSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.m_2("Code",
              listOf("Code"),
              emptyList(),
              app.graphql.selections4.TeamFields.teamSelections)
      )

  /**
   * The "teams" entry is typed with CodeType, which matches the "Code" condition in
   * codeSelections, so the team fields come in through that fragment.
   */
  val teamsSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("id", x1.o_2.b(app.graphql.types.ScalarTypes.intType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("teams", x1.o_2.b(app.graphql.types.CodeType.type),
              null, emptyList(), emptyList(), codeSelections)
      )

  val departmentSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("department",
              x1.o_2.b(app.graphql.types.DepartmentType.type),
              null, emptyList(), listOf(x1.j("id", x1.t_2("id"))), teamsSelections)
      )

  val locatingSelections =
      listOf(
          x1.l_2("locating",
              x1.o_2.b(app.graphql.types.LocatingQueryType.type),
              null, emptyList(), emptyList(), departmentSelections))
}
