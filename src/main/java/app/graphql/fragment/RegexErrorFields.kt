package app.graphql.fragment

/**
 * Regex check with its error text; all three fields are required.
 */
data class RegexErrorFields (
    val typename: String,
    val value: String,
    val error: String,
) {
    // String form keeps the GraphQL selection name
    override fun toString(): String = "Regex2(__typename=$typename, value=$value, error=$error)"
}
