package app.graphql.model

import app.api.fragment.ChoiceSet

/**
 * regex is nullable, so callers must handle a missing pattern.
 */
data class ValidationRules3(val `__typename`: String, override val regex: String?) : ChoiceSet
