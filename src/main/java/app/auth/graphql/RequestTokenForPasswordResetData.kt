/*
 * Holds the decoded response of the reset-token request mutation.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Mutation


data class RequestTokenForPasswordResetData(val resetPassword: ResetPasswordRequest) : Mutation.Data {
    override fun toString(): String = "Data(resetPassword=$resetPassword)"
}
