package app.graphql.fragment

/**
 * Same fields as RegexErrorFields, but with a different string label.
 */
data class RegexFields (
    val typename: String,
    val value: String,
    val error: String,
) {
    // String form keeps the GraphQL selection name
    override fun toString(): String = "Regex(__typename=$typename, value=$value, error=$error)"
}
