/*
 * Holds a type name and an optional regex pattern.
 */
package app.graphql.model

data class RegexValidationRules3(
    val typename: String,
    val regex: String?,
) {
    override fun toString(): String = "ValidationRules(__typename=$typename, regex=$regex)"
}
