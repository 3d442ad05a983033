/*
 * Holds the user typename and the string returned by registerPushToken; toString labels it User.
 */
package app.graphql3

data class UserRegisterPushToken(
    val typename: String,
    val registerPushToken: String
) {

    override fun toString(): String = "User(__typename=$typename, registerPushToken=$registerPushToken)"
}
