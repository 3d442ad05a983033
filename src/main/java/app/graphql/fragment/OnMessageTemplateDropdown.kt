/*
 * Holds a dropdown's option list and an optional selected option number, compared field by field.
 */
package app.graphql.fragment

class OnMessageTemplateDropdown(
        val options: ArrayList<String>,
        val selectedOption: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnMessageTemplateDropdown) return false
        // ArrayList equality checks elements one by one in order, so the same options in a
        // different order are unequal.
        if (options != other.options) return false
        if (selectedOption != other.selectedOption) return false
        return true
    }

    override fun hashCode(): Int {
        var result = options.hashCode()
        result = 31 * result + (selectedOption?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnMessageTemplateDropdown(options=$options, selectedOption=$selectedOption)"
    }
}
