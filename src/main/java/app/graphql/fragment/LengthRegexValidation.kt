package app.graphql.fragment

/**
 * Either length bound and the regex may each be absent.
 */
data class LengthRegexValidation (
    val typename: String,
    val maxLength: Int?,
    val minLength: Int?,
    val regex: RegexValidation?,
) {
    // String form keeps the GraphQL selection name
    override fun toString(): String =
        "Validation1(__typename=$typename, maxLength=$maxLength, minLength=$minLength, regex=$regex)"
}
