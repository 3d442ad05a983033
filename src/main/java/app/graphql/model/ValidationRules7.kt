/*
 * Holds a type name and an optional regex, like RegexValidationRules3.
 */
package app.graphql.model

data class ValidationRules7(
    val typename: String,
    val regex: String?,
) {
    override fun toString(): String = "ValidationRules(__typename=$typename, regex=$regex)"
}
