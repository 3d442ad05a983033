package app.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledVariable as Variable
import com.apollographql.apollo3.api.notNull as nonNull
import app.identity.PasswordResetMutationType
import app.identity.ScalarTypes

/**
 * reset is nested inside resetPassword. identifier goes to the outer field, and newPassword and
 * token go to the inner one. The variable newPassword is sent as the argument named password.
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
        FieldNode.Builder("__typename", ScalarTypes.STRING.nonNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("reset", ScalarTypes.BOOLEAN.nonNull()).alias(null).condition(emptyList()).arguments(listOf(
                Argument("password", Variable("newPassword")),
                Argument("token", Variable("token"))
            )).selections(emptyList()).build()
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
        FieldNode.Builder("resetPassword", PasswordResetMutationType.passwordResetMutationType.nonNull()).alias(null).condition(emptyList()).arguments(listOf(Argument("identifier", Variable("identifier")))).selections(resetPasswordSelections).build()
    )
}
