/*
 * Builds a nested mutation selection. resetPassword takes an identifier and returns a
 * PasswordResetMutation object, and inside it the reset field takes the new password and a token
 * and returns a non-null Boolean.
 */
package app.graphql.selections

import app.apollo.Argument
import app.apollo.FieldNode
import app.apollo.Variable
import app.apollo.nonNull
import app.identity.PasswordResetMutationType
import app.identity.ScalarTypes

/**
 * The argument names differ from the variable names: the password argument reads $newPassword,
 * while token reads $token. resetPasswordSelections must precede resetPasswordField, because the
 * field captures it during top-to-bottom object initialization.
 */
object ResetPasswordSelections {

    /**
     * __typename
     * reset(
     *   password: $newPassword
     *   token: $token
     * )
     *
     */
    val resetPasswordSelections = listOf(
        FieldNode(
            "__typename",
            ScalarTypes.STRING.nonNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldNode(
            "reset",
            ScalarTypes.BOOLEAN.nonNull(),
            null,
            emptyList(),
            listOf(
                Argument("password", Variable("newPassword")),
                Argument("token", Variable("token"))
            ),
            emptyList()
        )
    )

    /**
     * resetPassword(identifier: $identifier) {
     *   __typename
     *   reset(
     *     password: $newPassword
     *     token: $token
     *   )
     * }
     *
     */
    val resetPasswordField = listOf(
        FieldNode(
            "resetPassword",
            PasswordResetMutationType.passwordResetMutationType.nonNull(),
            null,
            emptyList(),
            listOf(Argument("identifier", Variable("identifier"))),
            resetPasswordSelections
        )
    )
}
