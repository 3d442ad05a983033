/*
 * Holds the type name and Boolean reset result of the password change.
 */
package app.auth.graphql

data class ResetPasswordResult(
    val typename: String,
    val reset: Boolean
) {
    override fun toString(): String = "ResetPassword(__typename=$typename, reset=$reset)"
}
