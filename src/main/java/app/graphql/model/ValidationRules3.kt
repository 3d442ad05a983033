package app.graphql.model

import app.api.fragment.ChoiceSet

/**
 * regex is nullable, so callers must handle a missing pattern.
 */
data class ValidationRules3(val `__typename`: String, @get:JvmName("regex") val regex: String?) : ChoiceSet {
    /** ChoiceSet's regex is this rule's regex. */
    override fun getRegex(): String? = regex
}
