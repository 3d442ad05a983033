package app.graphql.fragment

/**
 * Dates stay plain strings; either bound and the regex may be null.
 */
data class DateRangeValidation (
    val typename: String,
    val minDate: String?,
    val maxDate: String?,
    val regex: RegexErrorFields?,
) {
    // String form keeps the GraphQL selection name
    override fun toString(): String =
        "Validation3(__typename=$typename, minDate=$minDate, maxDate=$maxDate, regex=$regex)"
}
