/*
 * Holds a nullable validation regex for LinkSpec, with the property getter renamed so that it does
 * not clash with the getRegex() override.
 */
package app.graphql.model

import app.api.fragment.LinkSpec

data class ValidationRulesRef(
    val typename: String,
    @get:JvmName("regex") val regex: String?
) : LinkSpec {
    override fun getRegex(): String? = regex
    override fun toString(): String = "ValidationRules(__typename=$typename, regex=$regex)"
}
