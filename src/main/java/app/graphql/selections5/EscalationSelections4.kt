/*
 * Builds one nested selection tree that cancels an active escalation and reads back the whole
 * escalation record. Reading from the bottom up: escalationQuerySelections selects escalation,
 * which selects activated with $activatedEscalationId, which selects cancel with $reason. The
 * cancel result is read through escalationSelections, which fans out into the chat, ladder, user
 * and level subtrees declared above it. The fields for users, roles, acknowledgements and attempts
 * come from selections4 objects, so a change there also changes what this tree requests.
 */
package app.graphql.selections5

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
import compiled.Argument
import compiled.FieldNode
import compiled.InlineFragment
import compiled.Selection
import compiled.TypeWrappers
import compiled.Variable
import com.apollographql.apollo3.api.list

/**
 * Kotlin runs these property initializers in textual order, so each val may use only vals declared
 * above it. If a subtree were moved below the val that uses it, that val would read null while the
 * object initializes.
 */
object EscalationSelections4 {
    /**
     * Reads __typename and then the UserSelections fields inside a GeneralUser fragment. Because
     * possibleTypes lists FullUser, PublicUser and ChatMember, the fragment applies when the
     * returned __typename is any of those three.
     */
    val generalUserSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        InlineFragment(
            typeCondition = "GeneralUser",
            possibleTypes = listOf("FullUser", "PublicUser", "ChatMember"),
            directives = emptyList(),
            selections = UserSelections.selections
        )
    )

    /**
     * Plain fields of the chat, with no fragment. id uses the ID scalar, and type and status use
     * the ChatType and ChatStatus enums from the auth type package. organizationId is the only
     * nullable field here, so a chat without one still decodes.
     */
    val chatMemberSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "id",
            type = TypeWrappers.nonNull(ScalarTypes.idType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "type",
            type = TypeWrappers.nonNull(ChatType.type),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "status",
            type = TypeWrappers.nonNull(ChatStatus.type),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "organizationId",
            type = ScalarTypes.intType,
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * Department leaf fields. Here id is an Int, while ladder and level ids below are Strings and
     * the chat id is an ID, so code comparing ids across these types must not assume a single
     * scalar.
     */
    val departmentSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "id",
            type = TypeWrappers.nonNull(ScalarTypes.intType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "name",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * Reads the ShiftSelections.roleSelections fields only when __typename reports
     * EscalationMember.
     */
    val escalationMemberSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        InlineFragment(
            typeCondition = "EscalationMember",
            possibleTypes = listOf("EscalationMember"),
            directives = emptyList(),
            selections = ShiftSelections.roleSelections
        )
    )

    /**
     * One rung of a ladder: a String id, its Int level and its members. escalationMembers is a
     * list that may itself be null, so callers must handle a null list as well as an empty one.
     */
    val escalationLevelSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "id",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "level",
            type = TypeWrappers.nonNull(ScalarTypes.intType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "escalationMembers",
            type = TypeWrappers.list(EscalationMemberType.type),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = escalationMemberSelections
        )
    )

    /**
     * The ladder's id is non-null. department is nullable and escalationLevels is a nullable list,
     * so either may be missing from a returned ladder.
     */
    val escalationLadderSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "id",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "department",
            type = DepartmentType.type,
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = departmentSelections
        ),
        FieldNode(
            name = "escalationLevels",
            type = TypeWrappers.list(EscalationLevelType.type),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = escalationLevelSelections
        )
    )

    /**
     * Each entry of escalatedUsers is read through EscalationAckSelections.escalationAckFields
     * under an EscalatedUser fragment.
     */
    val escalatedUserSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        InlineFragment(
            typeCondition = "EscalatedUser",
            possibleTypes = listOf("EscalatedUser"),
            directives = emptyList(),
            selections = EscalationAckSelections.escalationAckFields
        )
    )

    /**
     * Used for the single, nullable activatedLevel field. Its attempt fields come from
     * AttemptSelections.selections.
     */
    val activatedLevelSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        InlineFragment(
            typeCondition = "ActivatedLevel",
            possibleTypes = listOf("ActivatedLevel"),
            directives = emptyList(),
            selections = AttemptSelections.selections
        )
    )

    /**
     * Same content as activatedLevelSelections, but used for the activatedLevels list. Editing one
     * leaves the other unchanged, so both must be updated together if the level fields should stay
     * alike.
     */
    val activatedLevelsSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        InlineFragment(
            typeCondition = "ActivatedLevel",
            possibleTypes = listOf("ActivatedLevel"),
            directives = emptyList(),
            selections = AttemptSelections.selections
        )
    )

    /**
     * The full record read back from cancel. id is an Int, type is an EscalationType enum, state
     * is a String and startingLevel is an Int. endedBy and endedAt may both be null. chat is
     * non-null, while escalationLadder and activatedLevel are nullable. escalatedUsers is a
     * nullable list, and activatedLevels is a non-null list whose items may be null.
     */
    val escalationSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "id",
            type = TypeWrappers.nonNull(ScalarTypes.intType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "type",
            type = TypeWrappers.nonNull(EscalationType.type),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "state",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "startingLevel",
            type = TypeWrappers.nonNull(ScalarTypes.intType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "endedBy",
            type = PublicUserType.type,
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = generalUserSelections
        ),
        FieldNode(
            name = "endedAt",
            type = ScalarTypes.stringType,
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "chat",
            type = TypeWrappers.nonNull(ChatType2.type),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = chatMemberSelections
        ),
        FieldNode(
            name = "escalationLadder",
            type = EscalationLadderType.type,
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = escalationLadderSelections
        ),
        FieldNode(
            name = "escalatedUsers",
            type = TypeWrappers.list(EscalatedUserType.type),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = escalatedUserSelections
        ),
        FieldNode(
            name = "activatedLevel",
            type = ActivatedLevelType.type,
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = activatedLevelSelections
        ),
        FieldNode(
            name = "activatedLevels",
            type = TypeWrappers.nonNull(TypeWrappers.list(ActivatedLevelType.type)),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = activatedLevelsSelections
        )
    )

    /**
     * cancel takes reasonForCancellation from the variable named reason, so the operation must
     * declare $reason rather than a variable matching the argument name. Its non-null
     * ActiveEscalationType result is read through escalationSelections.
     */
    val cancelEscalationSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "cancel",
            type = TypeWrappers.nonNull(ActiveEscalationType.type),
            alias = null,
            directives = emptyList(),
            arguments = listOf(
                Argument(
                    name = "reasonForCancellation",
                    value = Variable("reason")
                )
            ),
            selections = escalationSelections
        )
    )

    /**
     * activated selects one escalation by $activatedEscalationId, and its sub-selections are the
     * cancel tree above. The id and the reason therefore travel in the same request.
     */
    val activatedEscalationSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "activated",
            type = TypeWrappers.nonNull(ActivatedEscalationMutationType.type),
            alias = null,
            directives = emptyList(),
            arguments = listOf(
                Argument(
                    name = "activatedEscalationId",
                    value = Variable("activatedEscalationId")
                )
            ),
            selections = cancelEscalationSelections
        )
    )

    /**
     * Outermost tree: escalation takes no arguments and has no __typename at its own level, unlike
     * every inner level. Traced path: escalation, then activated(activatedEscalationId:
     * $activatedEscalationId), then cancel(reasonForCancellation: $reason), then id, type, state,
     * chat and the other record fields.
     */
    val escalationQuerySelections: List<Selection> = listOf(
        FieldNode(
            name = "escalation",
            type = TypeWrappers.nonNull(EscalationMutationType.type),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = activatedEscalationSelections
        )
    )
}
