/*
 * Holds the type name and Boolean verify result of the token check.
 */
package app.auth.graphql

data class ResetPasswordVerify(
    val typename: String,
    val verify: Boolean
) {
    override fun toString(): String = "ResetPassword(__typename=$typename, verify=$verify)"
}
