package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections4.EscalationSelections
import app.graphql.types.DepartmentType
import app.graphql.types.EscalationLadderType
import app.graphql.types.LocatingQueryType
import app.graphql.types.ScalarTypes

/** Selection set for the escalation ladders of a department, queried through `locating`. */
object EscalationLadderSelections {
    /**
     * The ladder fields from EscalationSelections are applied only when __typename is
     * EscalationLadder.
     */
    val ladderFields = listOf(
        FieldNode(
            name = "__typename",
            type = ScalarTypes.stringType.notNull(),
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
     * Both escalationLadders and its entries are nullable, so callers must handle a null list and
     * null ladders. The department id is an Int here, unlike the String policy id in
     * ChannelSelections.
     */
    val departmentFields = listOf(
        FieldNode(
            name = "__typename",
            type = ScalarTypes.stringType.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "id",
            type = ScalarTypes.intType.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "name",
            type = ScalarTypes.stringType.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "escalationLadders",
            type = EscalationLadderType.type.list(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = ladderFields
        ),
    )
    /**
     * The argument is named "id", but its value comes from the variable named in Variable(...).
     * The caller's variables map must use that variable name exactly as written.
     */
    val departmentLocatingFields = listOf(
        FieldNode(
            name = "__typename",
            type = ScalarTypes.stringType.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList(),
        ),
        FieldNode(
            name = "department",
            type = DepartmentType.type.notNull(),
            alias = null,
            directives = emptyList(),
            selections = departmentFields,
            arguments = listOf(
                Argument("id", Variable("deparmentId"))
            )
        )
    )
    /**
     * Root selection; the response path is locating.department.escalationLadders.
     */
    val locatingFields = listOf(
        FieldNode(
            name = "locating",
            type = LocatingQueryType.type.notNull(),
            alias = null,
            directives = emptyList(),
            selections = departmentLocatingFields,
            arguments = emptyList()
        )
    )

}
