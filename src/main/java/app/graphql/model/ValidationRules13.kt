/*
 * Holds a type name and an optional regex, and serves as ProfileTextField3's validationRules.
 */
package app.graphql.model

data class ValidationRules13(
    val __typename: String,
    val regex: String?,
) {
    override fun toString(): String = "ValidationRules(__typename=$__typename, regex=$regex)"
}
