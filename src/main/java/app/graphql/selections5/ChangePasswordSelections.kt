/*
 * Builds the selection tree for changing a password under the self field. The self field yields a
 * __typename and a changePassword field, which takes both passwords from variables and returns a
 * non-null Boolean. The outer list refers to the inner one, so the inner one is declared first.
 */
package app.graphql.selections5

import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType
import compiled.Argument
import compiled.FieldNode
import compiled.Selection
import compiled.TypeWrappers
import compiled.Variable

object ChangePasswordSelections {
    /**
     * Leaf level, so neither field has sub-selections. The arguments newPassword and oldPassword
     * bind to variables of the same names, which the operation using this tree must declare.
     */
    val changePasswordSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "changePassword",
            type = TypeWrappers.nonNull(ScalarTypes.booleanType),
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
     * Outermost tree in this object, with no __typename at its own level. It takes no arguments
     * and nests changePasswordSelections beneath self.
     */
    val selfSelections: List<Selection> = listOf(
        FieldNode(
            name = "self",
            type = TypeWrappers.nonNull(SelfMutationType.type),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = changePasswordSelections
        )
    )
}
