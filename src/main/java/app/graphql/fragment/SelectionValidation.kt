package app.graphql.fragment

/**
 * Either selection bound may be null, so neither limit is guaranteed.
 */
data class SelectionValidation (
    val typename: String,
    val minSelection: Int?,
    val maxSelection: Int?,
) {
    // String form keeps the GraphQL selection name
    override fun toString(): String =
        "Validation2(__typename=$typename, minSelection=$minSelection, maxSelection=$maxSelection)"
}
