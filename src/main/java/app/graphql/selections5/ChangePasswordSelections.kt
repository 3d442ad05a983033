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
        FieldNode(
            name = "__typename",
            type = ScalarTypes.stringType.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "changePassword",
            type = ScalarTypes.booleanType.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = listOf(
                Argument("newPassword", Variable("newPassword")),
                Argument("oldPassword", Variable("oldPassword"))
            ),
            selections = emptyList()
        )
    )

    /**
     * Root of the operation, with no __typename here.
     */
    val selfSelections: List<Selection> = listOf(
        FieldNode(
            name = "self",
            type = SelfMutationType.type.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = changePasswordSelections
        )
    )
}
