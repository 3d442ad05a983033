/*
 * Builds the selection tree for acknowledging an activated escalation, with leaf lists first and
 * escalationRootSelections last, because object vals initialize in written order and each list
 * nests ones declared above it. The path runs escalation, then activated, given an
 * "activatedEscalationId" argument, then acknowledge, then the escalation's own fields. Several
 * nested parts reuse field sets from selections4 through fragment entries: UserSelections for
 * GeneralUser, escalationAckFields for EscalatedUser and attemptSelections for ActivatedLevel.
 */
package app.graphql.selections5
import com.apollographql.apollo3.api.list

// Selections for the mutation that acknowledges an activated escalation.
object EscalationSelections2 {
  /**
   * Nested under "endedBy"; its fragment condition "GeneralUser" lists three type names, FullUser,
   * PublicUser and ChatMember.
   */
  val generalUserSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.m_2("GeneralUser",
              listOf(
                  "FullUser", "PublicUser", "ChatMember"),
              emptyList(),
              app.graphql.selections4.UserSelections.userSelections)
      )

  /**
   * Holds the same entries as generalUserSelections but is nested under "sender" in
   * messageSelections, so a change meant for both places must be made in both lists.
   */
  val generalUserTypeSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.m_2("GeneralUser",
              listOf(
                  "FullUser", "PublicUser", "ChatMember"),
              emptyList(),
              app.graphql.selections4.UserSelections.userSelections)
      )

  /**
   * Here "message" passes stringType with no wrapper around it, while the other scalars in this
   * list are wrapped in x1.o_2.b.
   */
  val messageSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("id", x1.o_2.b(app.graphql.types.ScalarTypes.intType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("uniqueId", x1.o_2.b(app.graphql.types.ScalarTypes.idType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("message", app.graphql.types.ScalarTypes.stringType,
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("type", x1.o_2.b(com.melvedor.drarolio.api.v1.auth.`type`.MessageType.type),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("sender", x1.o_2.b(app.graphql.types.PublicUserType.type),
              null, emptyList(), emptyList(), generalUserTypeSelections)
      )

  val userNameSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("id", x1.o_2.b(app.graphql.types.ScalarTypes.intType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("name", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList())
      )

  /**
   * Nested under "escalationLadder"; its inner "department" entry in turn nests
   * userNameSelections, which adds id and name.
   */
  val departmentSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("id", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("department",
              app.graphql.types.DepartmentType.type,
              null, emptyList(), emptyList(), userNameSelections)
      )

  val escalatedUserSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.m_2("EscalatedUser",
              listOf("EscalatedUser"),
              emptyList(),
              app.graphql.selections4.EscalationAckSelections.escalationAckFields)
      )

  val activatedLevelSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.m_2("ActivatedLevel",
              listOf("ActivatedLevel"),
              emptyList(),
              app.graphql.selections4.AttemptSelections.attemptSelections)
      )

  /**
   * The ten entries here sit under "acknowledge"; "escalatedUsers" is the only one wrapped in
   * x1.o_2.a rather than x1.o_2.b or nothing, and four entries nest lists declared above.
   */
  val escalationSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("id", x1.o_2.b(app.graphql.types.ScalarTypes.intType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("type", x1.o_2.b(com.melvedor.drarolio.api.v1.auth.`type`.EscalationType.type),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("state", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("endedBy", app.graphql.types.PublicUserType.type,
              null, emptyList(), emptyList(), generalUserSelections),
          x1.l_2("endedAt", app.graphql.types.ScalarTypes.stringType,
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("message", app.graphql.types.MessageType2.type,
              null, emptyList(), emptyList(), messageSelections),
          x1.l_2("escalationLadder",
              app.graphql.types.EscalationLadderType.type,
              null, emptyList(), emptyList(), departmentSelections),
          x1.l_2("escalatedUsers",
              x1.o_2.a(app.graphql.types.EscalatedUserType.type),
              null, emptyList(), emptyList(), escalatedUserSelections),
          x1.l_2("activatedLevel", app.graphql.types.ActivatedLevelType.type,
              null, emptyList(), emptyList(), activatedLevelSelections)
      )

  val acknowledgeSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("acknowledge", x1.o_2.b(app.graphql.types.ActiveEscalationType.type),
              null, emptyList(), emptyList(), escalationSelections)
      )

  /**
   * "activated" is the only entry on this path that takes an argument; "acknowledge" beneath it
   * takes none.
   */
  val activatedSelections =
      listOf(
          x1.l_2("__typename", x1.o_2.b(app.graphql.types.ScalarTypes.stringType),
              null, emptyList(), emptyList(), emptyList()),
          x1.l_2("activated", x1.o_2.b(app.graphql.types.ActivatedEscalationMutationType.type),
              null, emptyList(),
              listOf(x1.j("activatedEscalationId", x1.t_2("activatedEscalationId"))),
              acknowledgeSelections)
      )

  /**
   * Unlike every other list in this object, it has no "__typename" entry and holds only the
   * "escalation" entry.
   */
  val escalationRootSelections =
      listOf(
          x1.l_2("escalation",
              x1.o_2.b(app.graphql.types.EscalationMutationType.type),
              null, emptyList(), emptyList(), activatedSelections))
}
