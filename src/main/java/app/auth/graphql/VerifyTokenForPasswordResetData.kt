package app.auth.graphql

import com.apollographql.apollo3.api.Mutation


data class VerifyTokenForPasswordResetData(val resetPassword: ResetPasswordVerify) : Mutation.Data {
    /**
     * Reuses the resetPassword key. Only the nested verify flag differs.
     */
    override fun toString(): String = "Data(resetPassword=$resetPassword)"
}
