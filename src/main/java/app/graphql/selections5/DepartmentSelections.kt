package app.graphql.selections5

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections5.EscalationLadderSelections
import app.graphql.types.DepartmentType
import app.graphql.types.EscalationLadderType
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes

/**
 * Query tree for the departments a user is on call for, with their escalation ladders.
 */
object DepartmentSelections {
    /**
     * Ladder policy fields apply only when __typename is "EscalationLadder".
     */
    val ladderFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            InlineFragment.Builder("EscalationLadder", listOf("EscalationLadder")).condition(emptyList()).selections(EscalationLadderSelections.escalationPolicySelections).build(),
        )

    /**
     * The department id is an Int and its name is non-null. escalationLadders is a nullable list,
     * so a department may come back with null instead of an empty list.
     */
    val departmentsFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("name", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("escalationLadders", EscalationLadderType.type.list()).alias(null).condition(emptyList()).arguments(emptyList()).selections(ladderFields).build(),
        )

    /**
     * nonNullListOf and the field's selections both use departmentsFields and must stay in step.
     */
    val departmentsOnCallFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("departmentsOnCall", TypeWrappers.nonNullListOf(DepartmentType.type, departmentsFields)).alias(null).condition(emptyList()).arguments(emptyList()).selections(departmentsFields).build(),
        )

    /**
     * The "id" argument reads the variable named "userId", the only variable this tree needs.
     */
    val profileQuery: List<Selection> =
        listOf(
            FieldNode.Builder("profile", PublicUserType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(Argument(name = "id", value = Variable("userId")))).selections(departmentsOnCallFields).build(),
        )
}
