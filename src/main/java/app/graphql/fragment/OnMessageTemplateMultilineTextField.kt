/*
 * Holds a multiline text field's hint, text and LengthRegexValidation, all optional, compared
 * field by field.
 */
package app.graphql.fragment

class OnMessageTemplateMultilineTextField(
        val hint: String?,
        val text: String?,
        val validation: LengthRegexValidation?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnMessageTemplateMultilineTextField) return false
        if (hint != other.hint) return false
        if (text != other.text) return false
        if (validation != other.validation) return false
        return true
    }

    /**
     * Each null field adds 0, so an instance with all three fields null hashes to 0. With only
     * text set, to a string whose hash is t, the result is 31 * t.
     */
    override fun hashCode(): Int {
        var result = hint?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (validation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnMessageTemplateMultilineTextField(hint=$hint, text=$text, validation=$validation)"
    }
}
