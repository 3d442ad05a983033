package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable

/**
 * Tree for self, then changePassword. It needs the newPassword and oldPassword variables.
 */
object ChangePasswordSelections {
    /**
     * changePassword returns a non-null Boolean scalar, so it takes no sub-selection.
     */
    val changePasswordSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("changePassword", ScalarTypes.booleanType.notNull()).alias(null).condition(emptyList()).arguments(listOf(
                Argument("newPassword", Variable("newPassword")),
                Argument("oldPassword", Variable("oldPassword"))
            )).selections(emptyList()).build()
    )

    /**
     * Root of the operation, with no __typename here.
     */
    val selfSelections: List<Selection> = listOf(
        FieldNode.Builder("self", SelfMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(changePasswordSelections).build()
    )
}
