package app.auth.graphql

import com.apollographql.apollo3.api.Mutation
import x1.I_2


data class VerifyTokenForPasswordResetData(val resetPassword: ResetPasswordVerify) : I_2 {
    /**
     * Reuses the resetPassword key. Only the nested verify flag differs.
     */
    override fun toString(): String = "Data(resetPassword=$resetPassword)"
}
