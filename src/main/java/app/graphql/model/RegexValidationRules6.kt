package app.graphql.model

import app.api.fragment.FieldTitle

/**
 * Implements FieldTitle; regex may be null, meaning no pattern.
 */
data class RegexValidationRules6(
    val __typename: String,
    val regex: String?,
) : FieldTitle {
    /** FieldTitle's text is the regex itself, as in ValidationRules2, so it is null when no rule is set. */
    override fun getText(): String? = regex

    override fun toString(): String = "ValidationRules(__typename=$__typename, regex=$regex)"
}
