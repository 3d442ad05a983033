package app.graphql3

/**
 * Holds the welnoRo result; toString reports the type as User.
 */
data class User2(
    val __typename: String,
    val welnoRo: WelnoRo,
) {
    override fun toString(): String = "User(__typename=${__typename}, welnoRo=${welnoRo})"
}
