package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.selections4.AttemptSelections
import app.graphql.selections4.EscalationAckSelections
import app.graphql.selections4.ShiftSelections
import app.graphql.selections4.UserSelections
import app.graphql.types.ActivatedEscalationMutationType
import app.graphql.types.ActivatedLevelType
import app.graphql.types.ActiveEscalationType
import app.graphql.types.ChatType2
import app.graphql.types.DepartmentType
import app.graphql.types.EscalatedUserType
import app.graphql.types.EscalationLadderType
import app.graphql.types.EscalationLevelType
import app.graphql.types.EscalationMemberType
import app.graphql.types.EscalationMutationType
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.ChatStatus
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import com.melvedor.drarolio.api.v1.auth.type.EscalationType
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable

/**
 * Selection trees for the escalation mutation, nested as escalation, then
 * activated(activatedEscalationId), then cancel(reasonForCancellation), then the escalation
 * fields. The operation needs the variables activatedEscalationId and reason. Object properties
 * initialize top to bottom, and each list refers only to lists declared above it. Keep every list
 * below the lists it nests.
 */
object EscalationSelections4 {
    /**
     * __typename comes first so a parsed object can be matched against an inline fragment's
     * possibleTypes. The GeneralUser fragment applies to FullUser, PublicUser and ChatMember. An
     * object of any other concrete type gets only __typename.
     */
    val generalUserSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(UserSelections.FIELDS).build()
    )

    /**
     * Selected under the escalation's non-null chat field. The chat id is an ID scalar, unlike the
     * Int escalation id in this tree. organizationId is the only nullable field here.
     */
    val chatMemberSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("type", ChatType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("status", ChatStatus.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("organizationId", ScalarTypes.intType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Department id is Int, while ladder and level ids are String. The department itself is
     * nullable on the ladder.
     */
    val departmentSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("name", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Member fields come from ShiftSelections.roleSelections and apply only when __typename is
     * EscalationMember.
     */
    val escalationMemberSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("EscalationMember", listOf("EscalationMember")).condition(emptyList()).selections(ShiftSelections.roleSelections).build()
    )

    /**
     * escalationMembers is a nullable list with nullable items. Readers must handle both an absent
     * list and null entries.
     */
    val escalationLevelSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("id", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("level", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("escalationMembers", EscalationMemberType.type.list()).alias(null).condition(emptyList()).arguments(emptyList()).selections(escalationMemberSelections).build()
    )

    /**
     * Both department and escalationLevels are nullable, so a ladder may arrive with only
     * __typename and id.
     */
    val escalationLadderSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("id", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("department", DepartmentType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(departmentSelections).build(),
        FieldNode.Builder("escalationLevels", EscalationLevelType.type.list()).alias(null).condition(emptyList()).arguments(emptyList()).selections(escalationLevelSelections).build()
    )

    /**
     * EscalatedUser fields reuse EscalationAckSelections.escalationAckFields and apply only when
     * __typename is EscalatedUser.
     */
    val escalatedUserSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("EscalatedUser", listOf("EscalatedUser")).condition(emptyList()).selections(EscalationAckSelections.escalationAckFields).build()
    )

    /**
     * Same contents as activatedLevelsSelections. This one sits under the nullable single
     * activatedLevel field.
     */
    val activatedLevelSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("ActivatedLevel", listOf("ActivatedLevel")).condition(emptyList()).selections(AttemptSelections.FIELDS).build()
    )

    /**
     * Used under activatedLevels, whose list is non-null but whose items may be null.
     */
    val activatedLevelsSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("ActivatedLevel", listOf("ActivatedLevel")).condition(emptyList()).selections(AttemptSelections.FIELDS).build()
    )

    /**
     * Fields of the escalation returned by cancel. Non-null: id (Int), type, state (String),
     * startingLevel, chat and activatedLevels. Nullable: endedBy, endedAt (a String, not a date
     * type), escalationLadder, escalatedUsers and activatedLevel. endedBy is typed PublicUser but
     * is read through generalUserSelections.
     */
    val escalationSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("type", EscalationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("state", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("startingLevel", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("endedBy", PublicUserType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(generalUserSelections).build(),
        FieldNode.Builder("endedAt", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("chat", ChatType2.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(chatMemberSelections).build(),
        FieldNode.Builder("escalationLadder", EscalationLadderType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(escalationLadderSelections).build(),
        FieldNode.Builder("escalatedUsers", EscalatedUserType.type.list()).alias(null).condition(emptyList()).arguments(emptyList()).selections(escalatedUserSelections).build(),
        FieldNode.Builder("activatedLevel", ActivatedLevelType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(activatedLevelSelections).build(),
        FieldNode.Builder("activatedLevels", ActivatedLevelType.type.list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(activatedLevelsSelections).build()
    )

    /**
     * reasonForCancellation is bound to the variable named reason, so the argument and variable
     * names differ. cancel is non-null and returns the full escalationSelections tree.
     */
    val cancelEscalationSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("cancel", ActiveEscalationType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                Argument(
                    name = "reasonForCancellation",
                    value = Variable("reason")
                )
            )).selections(escalationSelections).build()
    )

    /**
     * activated takes the activatedEscalationId variable under the same name. It is non-null, and
     * its result is read through cancelEscalationSelections.
     */
    val activatedEscalationSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("activated", ActivatedEscalationMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                Argument(
                    name = "activatedEscalationId",
                    value = Variable("activatedEscalationId")
                )
            )).selections(cancelEscalationSelections).build()
    )

    /**
     * Root of the operation. Unlike the nested lists, it selects no __typename at this level.
     */
    val escalationQuerySelections: List<Selection> = listOf(
        FieldNode.Builder("escalation", EscalationMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(activatedEscalationSelections).build()
    )
}
