package app.graphql.model

import app.api.fragment.FieldTitle

/**
 * Holds an optional regex and exposes it through FieldTitle.
 */
data class ValidationRules2(
    val typename: String,
    val regex: String?,
) : FieldTitle{
    /**
     * FieldTitle's text is the regex itself, so it is null when no rule is set.
     */
    override val text: String?
        get() = regex
}
