/*
 * Validation rules that expose their optional regex through the LinkSpec interface.
 */
package app.graphql.model

import app.api.fragment.LinkSpec

data class ValidationRulesWithRegex(
  val typeName: String,
  @get:JvmName("regex") val regex: String?
) : LinkSpec {
    /**
     * getRegex satisfies LinkSpec by returning the stored regex, null when none is set.
     */
    override fun getRegex(): String? = regex
  override fun toString(): String = "ValidationRules(__typename=$typeName, regex=$regex)"
}
