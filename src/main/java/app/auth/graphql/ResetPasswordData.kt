/*
 * Holds the decoded response of the mutation that sets a new password.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Mutation


data class ResetPasswordData(val resetPassword: ResetPasswordResult) : Mutation.Data {
    override fun toString(): String = "Data(resetPassword=$resetPassword)"
}
