/*
 * Builds the selection tree for a department's escalation ladders: locating, then department by
 * id, then the department's id, name and escalationLadders. Each ladder is read through an
 * EscalationLadder inline fragment that uses EscalationSelections.escalationPolicySelections. The
 * same list is also exposed at the end of the object through a getter that reads it anew on every
 * access. Lists are declared innermost first because each list embeds the one above it and object
 * properties initialize top to bottom.
 */
package app.graphql.selections5

import app.graphql.compiled.Argument
import app.graphql.compiled.FieldNode
import app.graphql.compiled.InlineFragment
import app.graphql.compiled.TypeWrappers
import app.graphql.compiled.Variable
import app.graphql.selections4.EscalationSelections
import app.graphql.types.DepartmentType
import app.graphql.types.EscalationLadderType
import app.graphql.types.LocatingQueryType
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.list

/** Selection set for the escalation ladders of a department, queried through `locating`. */
object EscalationLadderSelections {
    /**
     * The fragment's selections apply only to items whose __typename is EscalationLadder.
     */
    val ladderFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        InlineFragment(
            typeCondition = "EscalationLadder",
            possibleTypes = listOf("EscalationLadder"),
            directives = emptyList(),
            selections = EscalationSelections.escalationPolicySelections,
        ),
    )
    /**
     * Department id is selected as a non-null Int, unlike the String ids in the sibling selection
     * sets. escalationLadders is a nullable list with nullable entries, so both a null list and
     * null items fit this shape.
     */
    val departmentFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "id",
            type = TypeWrappers.nonNull(ScalarTypes.intType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "name",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "escalationLadders",
            type = TypeWrappers.list(EscalationLadderType.type),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = ladderFields
        ),
    )
    /**
     * The department argument id is bound to the variable named in the Variable call, so the
     * operation must declare a variable spelled exactly that way.
     */
    val departmentLocatingFields = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "department",
            type = TypeWrappers.nonNull(DepartmentType.type),
            alias = null,
            directives = emptyList(),
            selections = departmentFields,
            arguments = listOf(
                Argument("id", Variable("deparmentId"))
            )
        )
    )
    /**
     * Root level without arguments; the department variable is the only one this tree needs.
     */
    val locatingFields = listOf(
        FieldNode(
            name = "locating",
            type = TypeWrappers.nonNull(LocatingQueryType.type),
            alias = null,
            directives = emptyList(),
            selections = departmentLocatingFields,
            arguments = emptyList()
        )
    )

    /** The escalation policy fields a ladder is read with, from EscalationSelections. */
    val escalationPolicySelections
        get() = EscalationSelections.escalationPolicySelections
}
