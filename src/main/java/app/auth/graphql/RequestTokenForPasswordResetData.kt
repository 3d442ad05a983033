package app.auth.graphql

import com.apollographql.apollo3.api.Mutation
import x1.I_2


data class RequestTokenForPasswordResetData(val resetPassword: ResetPasswordRequest) : I_2 {
    /**
     * Shares the resetPassword key with the verify and reset result classes.
     */
    override fun toString(): String = "Data(resetPassword=$resetPassword)"
}
