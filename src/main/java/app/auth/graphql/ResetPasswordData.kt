package app.auth.graphql

import com.apollographql.apollo3.api.Mutation
import x1.I_2


data class ResetPasswordData(val resetPassword: ResetPasswordResult) : I_2 {
    /**
     * Same resetPassword key as the request and verify results.
     */
    override fun toString(): String = "Data(resetPassword=$resetPassword)"
}
