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
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("EscalationLadder", listOf("EscalationLadder")).condition(emptyList()).selections(EscalationSelections.escalationPolicySelections).build(),
    )
    /**
     * Both escalationLadders and its entries are nullable, so callers must handle a null list and
     * null ladders. The department id is an Int here, unlike the String policy id in
     * ChannelSelections.
     */
    val departmentFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("name", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("escalationLadders", EscalationLadderType.type.list()).alias(null).condition(emptyList()).arguments(emptyList()).selections(ladderFields).build(),
    )
    /**
     * The argument is named "id", but its value comes from the variable named in Variable(...).
     * The caller's variables map must use that variable name exactly as written.
     */
    val departmentLocatingFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("department", DepartmentType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                Argument("id", Variable("deparmentId"))
            )).selections(departmentFields).build()
    )
    /**
     * Root selection; the response path is locating.department.escalationLadders.
     */
    val locatingFields = listOf(
        FieldNode.Builder("locating", LocatingQueryType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(departmentLocatingFields).build()
    )

    /** The escalation policy fields a ladder is read with, from EscalationSelections. */
    val escalationPolicySelections
        get() = EscalationSelections.escalationPolicySelections
}
