package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

// Selections for the mutation that acknowledges an activated escalation.
object EscalationSelections2 {
  /**
   * This list nests under "endedBy" in escalationSelections. The GeneralUser entry covers
   * FullUser, PublicUser and ChatMember with UserSelections.userSelections.
   */
  val generalUserSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledFragment.Builder("GeneralUser", listOf(
                  "FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(app.graphql.selections4.UserSelections.FIELDS).build()
      )

  /**
   * This list is the same as generalUserSelections but is used for the message "sender". Changing
   * one list does not change the other.
   */
  val generalUserTypeSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledFragment.Builder("GeneralUser", listOf(
                  "FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(app.graphql.selections4.UserSelections.FIELDS).build()
      )

  /**
   * messageSelections is nested under the escalation's "message" entry. Its "sender" entry uses
   * generalUserTypeSelections, so that list must stay declared above it.
   */
  val messageSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("id", app.graphql.types.ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("uniqueId", app.graphql.types.ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("message", app.graphql.types.ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("type", com.melvedor.drarolio.api.v1.auth.`type`.MessageType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("sender", app.graphql.types.PublicUserType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(generalUserTypeSelections).build()
      )

  /**
   * This list supplies id and name for the "department" entry in departmentSelections.
   */
  val userNameSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("id", app.graphql.types.ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("name", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
      )

  /**
   * Despite its name, this list is nested under "escalationLadder", not under a department. Its
   * own "department" entry takes userNameSelections.
   */
  val departmentSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("id", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("department", app.graphql.types.DepartmentType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(userNameSelections).build()
      )

  /**
   * Every escalated user is expanded through EscalationAckSelections.escalationAckFields under the
   * type name "EscalatedUser".
   */
  val escalatedUserSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledFragment.Builder("EscalatedUser", listOf("EscalatedUser")).condition(emptyList()).selections(app.graphql.selections4.EscalationAckSelections.escalationAckFields).build()
      )

  /**
   * The activated level is expanded through AttemptSelections.attemptSelections under the type
   * name "ActivatedLevel".
   */
  val activatedLevelSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledFragment.Builder("ActivatedLevel", listOf("ActivatedLevel")).condition(emptyList()).selections(app.graphql.selections4.AttemptSelections.FIELDS).build()
      )

  /**
   * This list gathers every list above it: endedBy, message, escalationLadder, escalatedUsers and
   * activatedLevel. It therefore has to come after all of them.
   */
  val escalationSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("id", app.graphql.types.ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("type", com.melvedor.drarolio.api.v1.auth.`type`.EscalationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("state", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("endedBy", app.graphql.types.PublicUserType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(generalUserSelections).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("endedAt", app.graphql.types.ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("message", app.graphql.types.MessageType2.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(messageSelections).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("escalationLadder", app.graphql.types.EscalationLadderType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(departmentSelections).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("escalatedUsers", app.graphql.types.EscalatedUserType.type.list()).alias(null).condition(emptyList()).arguments(emptyList()).selections(escalatedUserSelections).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("activatedLevel", app.graphql.types.ActivatedLevelType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(activatedLevelSelections).build()
      )

  /**
   * acknowledge has no pairs of its own. The only id in this chain is activatedEscalationId, one
   * level up on "activated".
   */
  val acknowledgeSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("acknowledge", app.graphql.types.ActiveEscalationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(escalationSelections).build()
      )

  /**
   * "activatedEscalationId" pairs with the same name, and this pair is the only input in the whole
   * mutation.
   */
  val activatedSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("__typename", app.graphql.types.ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
          com.apollographql.apollo3.api.CompiledField.Builder("activated", app.graphql.types.ActivatedEscalationMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(com.apollographql.apollo3.api.CompiledArgument("activatedEscalationId", com.apollographql.apollo3.api.CompiledVariable("activatedEscalationId")))).selections(acknowledgeSelections).build()
      )

  /**
   * The root sits at the end of the chain escalation, then activated, then acknowledge, so it must
   * be the last val declared.
   */
  val escalationRootSelections =
      listOf(
          com.apollographql.apollo3.api.CompiledField.Builder("escalation", app.graphql.types.EscalationMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(activatedSelections).build())
}
