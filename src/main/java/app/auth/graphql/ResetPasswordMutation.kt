package app.auth.graphql

import app.api.adapter.ResetPasswordResetAdapter
import app.graphql.input.ContactInputAdapter
import app.graphql.selections.ResetPasswordSelections
import app.identity.MutationType
import app.identity.UserIdentifier
import x1.J_2
import x1.u_2

data class ResetPasswordMutation(val identifier: UserIdentifier, val token: String, val newPassword: String) : J_2 {
    override fun id(): String = "eb2884df83c22f01d2cd99078707099cd61800d2930cc0440e2a95cde541932a"
    override fun name(): String = "resetPassword"
    /**
     * Uses \$ where sibling files use ${'$'}, and both give a literal dollar. Unescaped,
     * $identifier, $token and $newPassword would splice these properties' values into the text.
     */
    override fun c(): String =
        "mutation resetPassword(\$identifier: UserIdentifier!, \$token: String!, \$newPassword: String!) { resetPassword(identifier: \$identifier) { __typename reset(token: \$token, password: \$newPassword) } }"

    override fun a(): x1.l_2 =
        x1.l_2("data", MutationType.type, null, emptyList(), emptyList(), ResetPasswordSelections.root)

    override fun b(): Bd.f_2 =
        x1.c_2.c(ResetPasswordResetAdapter, false)

    override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
        writer.u0("identifier")
        x1.c_2.c(ContactInputAdapter, false).A(writer, customScalarAdapters, identifier)
        writer.u0("token")
        x1.c_2.a.A(writer, customScalarAdapters, token)
        writer.u0("newPassword")
        // newPassword is bound to the password argument of reset, so the variable and argument
        // names differ.
        x1.c_2.a.A(writer, customScalarAdapters, newPassword)
    }
}
