package app.graphql.model

import app.api.fragment.FieldTitle

/**
 * Implements FieldTitle; regex may be null, meaning no pattern.
 */
data class RegexValidationRules6(
    override val __typename: String,
    override val regex: String?,
) : FieldTitle {
    override fun toString(): String = "ValidationRules(__typename=$__typename, regex=$regex)"
}
