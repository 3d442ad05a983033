package app.auth.graphql

import app.api.adapter.ResetPasswordRequestAdapter
import app.graphql.input.ContactInputAdapter
import app.graphql.selections.ResetPasswordAddressSelections
import app.identity.MutationType
import app.identity.UserIdentifier
import x1.J_2
import x1.P_2
import x1.u_2

/**
 * maskedAddress is typed P_2, unlike the plain String variables elsewhere, and is declared without
 * ! in the mutation.
 */
data class RequestTokenForPasswordResetMutation(val identifier: UserIdentifier, val maskedAddress: P_2) :
    J_2 {
    override fun id(): String = "d8001b1612040d618aee0c9148010be3ae6da3a2564036fb535ee909318bcf64"
    override fun name(): String = "requestTokenForPasswordReset"
    /**
     * maskedAddress is an argument of requestAddress, not of resetPassword. Only identifier
     * reaches resetPassword.
     */
    override fun c(): String =
        "mutation requestTokenForPasswordReset(${'$'}identifier: UserIdentifier!, ${'$'}maskedAddress: String) { resetPassword(identifier: ${'$'}identifier) { __typename requestAddress(maskedAddress: ${'$'}maskedAddress) } }"

    override fun a(): x1.l_2 =
        x1.l_2("data", MutationType.type, null, emptyList(), emptyList(), ResetPasswordAddressSelections.resetPasswordSelection)


    override fun b(): Bd.f_2 =
        x1.c_2.c(ResetPasswordRequestAdapter, false)

    override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
        writer.u0("identifier")
        x1.c_2.c(ContactInputAdapter, false).A(writer, customScalarAdapters, identifier)
        writer.u0("maskedAddress")
        // Written through a separate call chain from the required string variables.
        x1.c_2.d(x1.c_2.e).c(writer, customScalarAdapters, maskedAddress)
    }
}
