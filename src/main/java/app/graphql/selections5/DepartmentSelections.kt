/*
 * Selects the departments a user is on call for, with each department's id, name and escalation
 * ladders. profileQuery is the root: profile by $userId, then departmentsOnCall, then each
 * department, then each ladder through a fragment. Each val refers only to vals above it, which
 * matters because object properties initialise in declaration order.
 */
package app.graphql.selections5

import app.graphql.core.Argument
import app.graphql.core.FieldNode
import app.graphql.core.InlineFragment
import app.graphql.core.Selection
import app.graphql.core.TypeWrappers
import app.graphql.core.Variable
import app.graphql.selections5.EscalationLadderSelections
import app.graphql.types.DepartmentType
import app.graphql.types.EscalationLadderType
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.list

/**
 * Holds the four lists as shared read-only vals.
 */
object DepartmentSelections {
    /**
     * Per-ladder selections: __typename plus EscalationLadderSelections.escalationPolicySelections
     * from this same package under an EscalationLadder fragment. Reading that property while this
     * list is built makes Kotlin initialise that object first.
     */
    val ladderFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            InlineFragment(
                typeCondition = "EscalationLadder",
                possibleTypes = listOf("EscalationLadder"),
                directives = emptyList(),
                selections = EscalationLadderSelections.escalationPolicySelections,
            ),
        )

    /**
     * Per-department selections. id is a non-null Int here. escalationLadders uses a plain list
     * wrapper with no nonNull, and each ladder is selected through ladderFields.
     */
    val departmentsFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "id",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.intType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "name",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "escalationLadders",
                alias = null,
                type = TypeWrappers.list(EscalationLadderType.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = ladderFields,
            ),
        )

    /**
     * Wraps departmentsOnCall, a list built with nonNullListOf over DepartmentType, with each
     * element selected through departmentsFields.
     */
    val departmentsOnCallFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "departmentsOnCall",
                alias = null,
                type = TypeWrappers.nonNullListOf(DepartmentType.type, departmentsFields),
                arguments = emptyList(),
                directives = emptyList(),
                selections = departmentsFields,
            ),
        )

    /**
     * Root selection: profile, typed as a non-null PublicUser, takes its id argument from $userId.
     * Only departmentsOnCallFields is selected beneath it, so the tree asks for no other profile
     * data.
     */
    val profileQuery: List<Selection> =
        listOf(
            FieldNode(
                name = "profile",
                alias = null,
                type = TypeWrappers.nonNull(PublicUserType.type),
                arguments = listOf(Argument(name = "id", value = Variable("userId"))),
                directives = emptyList(),
                selections = departmentsOnCallFields,
            ),
        )
}
