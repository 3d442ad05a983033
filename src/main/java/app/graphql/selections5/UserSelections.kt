/*
 * Lists are declared leaves first, so each is initialized before the list that nests it, ending
 * with locatingSelections. The path runs locating, then sites, then each site's id, name,
 * timeZone, picture, departments and favouritedRolesForMonth, and for each role a "Role" fragment
 * plus its currentShift. Two fragments pull their fields from selections4: SessionSelections for
 * Role and MembershipSelections for Shift.
 */
package app.graphql.selections5
import com.apollographql.apollo3.api.list

// Selections for the locating query: sites with their picture, departments and the roles favourited in a given month.
object UserSelections {
  /**
   * Nested under "picture", whose ImageType2 type is passed without a wrapper, unlike "url" here.
   */
  val pictureSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("url", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList())
      )

  val departmentSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("id", x1.o_2.b(app.graphql.types.ScalarTypes.intType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("name", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList())
      )

  val shiftSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.m_2("Shift",
              listOf("Shift"),
              emptyList(),
              app.graphql.selections4.MembershipSelections.membershipFields)
      )

  /**
   * Mixes a fragment with a plain field: the "Role" fragment brings sessionSelections, and
   * "currentShift" is selected beside it with shiftSelections nested.
   */
  val roleSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.m_2("Role",
              listOf("Role"),
              emptyList(),
              app.graphql.selections4.SessionSelections.sessionSelections),
          x1.l_2("currentShift", app.graphql.types.ShiftType.type,
              null, emptyList(), emptyList(), shiftSelections)
      )

  /**
   * Despite its name, this list is nested under "sites" in siteSelections, typed SiteType; its
   * "favouritedRolesForMonth" entry takes two arguments, "month" and "year", each paired with the
   * same string.
   */
  val userSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("id", x1.o_2.b(app.graphql.types.ScalarTypes.intType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("name", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("timeZone", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("picture", app.graphql.types.ImageType2.type,
              null, emptyList(), emptyList(), pictureSelections),
          x1.l_2("departments", x1.o_2.b(x1.o_2.a(app.graphql.types.DepartmentType.type)),
              null, emptyList(), emptyList(), departmentSelections),
          x1.l_2("favouritedRolesForMonth",
              x1.o_2.b(x1.o_2.a(x1.o_2.b(app.graphql.types.RoleType.type))),
              null, emptyList(),
              listOf(x1.j("month", x1.t_2("month")),
                  x1.j("year", x1.t_2("year"))),
              roleSelections)
      )

  /**
   * "sites" wraps SiteType as x1.o_2.a around x1.o_2.b, the reverse of the x1.o_2.b around
   * x1.o_2.a wrapping on "departments".
   */
  val siteSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("sites",
              x1.o_2.a(x1.o_2.b(app.graphql.types.SiteType.type)),
              null, emptyList(), emptyList(), userSelections)
      )

  /**
   * The root list holds only "locating" and, unlike the other lists here, has no "__typename"
   * entry.
   */
  val locatingSelections =
      listOf(
          x1.l_2("locating",
              x1.o_2.b(app.graphql.types.LocatingQueryType.type),
              null, emptyList(), emptyList(), siteSelections))
}
