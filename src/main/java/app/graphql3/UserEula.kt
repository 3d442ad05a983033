/*
 * User node holding its GraphQL typename and whether acceptEula came back true.
 */
package app.graphql3

data class UserEula(
    val typename: String,
    val acceptEula: Boolean,
) {
    override fun toString(): String = "User(__typename=$typename, acceptEula=$acceptEula)"
}
