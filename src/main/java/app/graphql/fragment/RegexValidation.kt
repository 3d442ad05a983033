/*
 * Immutable validation rule pairing a value string with an error string.
 */
package app.graphql.fragment

data class RegexValidation(
    val __typename: String,
    val value: String,
    val error: String
) {
    override fun toString(): String =
        "Regex1(__typename=${__typename}, value=$value, error=$error)"
}
