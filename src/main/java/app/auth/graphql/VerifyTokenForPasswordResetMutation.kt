package app.auth.graphql

import app.api.adapter.ResetPasswordVerifyAdapter
import app.graphql.input.ContactInputAdapter
import app.graphql.selections.ResetPasswordVerifySelections
import app.identity.MutationType
import app.identity.UserIdentifier
import x1.J_2
import x1.u_2

data class VerifyTokenForPasswordResetMutation(val identifier: UserIdentifier, val token: String) : J_2 {
    override fun id(): String = "f256f268332b4304692db27e8105185a1caaa8f0d832be9d63658e0de20a89a9"
    override fun name(): String = "verifyTokenForPasswordReset"
    /**
     * Selects verify(token:) under resetPassword. The request and reset mutations select
     * requestAddress and reset under that same field with the same identifier.
     */
    override fun c(): String =
        "mutation verifyTokenForPasswordReset(${'$'}identifier: UserIdentifier!, ${'$'}token: String!) { resetPassword(identifier: ${'$'}identifier) { __typename verify(token: ${'$'}token) } }"

    override fun a(): x1.l_2 =
        x1.l_2("data", MutationType.type, null, emptyList(), emptyList(), ResetPasswordVerifySelections.root)

    override fun b(): Bd.f_2 =
        x1.c_2.c(ResetPasswordVerifyAdapter, false)

    override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
        writer.u0("identifier")
        x1.c_2.c(ContactInputAdapter, false).A(writer, customScalarAdapters, identifier)
        writer.u0("token")
        // Both variables are required (!) in the text, and both are always written, identifier
        // first.
        x1.c_2.a.A(writer, customScalarAdapters, token)
    }
}
