/*
 * Exposes a validation rule's regex to the FieldTitle interface as its text.
 */
package app.graphql.model

import app.api.fragment.FieldTitle

data class ValidationRules2(
    val typename: String,
    val regex: String?,
) : FieldTitle{
    /**
     * getText() and text both return regex; the JvmName rename keeps their JVM signatures from
     * clashing.
     */
    override fun getText(): String? = text
    @get:JvmName("text") val text: String?
        get() = regex
}
