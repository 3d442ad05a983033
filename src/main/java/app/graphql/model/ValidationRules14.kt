/*
 * Holds a nullable validation regex and exposes it as a ChoiceSet.
 */
package app.graphql.model

import app.api.fragment.ChoiceSet

data class ValidationRules14(
    val typename: String,
    @get:JvmName("regex") val regex: String?
) : ChoiceSet {
    override fun getRegex(): String? = regex
    override fun toString(): String = "ValidationRules(__typename=$typename, regex=$regex)"
}
