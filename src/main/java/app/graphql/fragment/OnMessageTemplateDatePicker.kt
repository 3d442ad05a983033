/*
 * Holds a date picker's date string and its optional DateRangeValidation, compared field by field.
 */
package app.graphql.fragment

class OnMessageTemplateDatePicker(
        val date: String,
        val validation: DateRangeValidation?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnMessageTemplateDatePicker) return false
        if (date != other.date) return false
        if (validation != other.validation) return false
        return true
    }

    /**
     * A null validation adds 0, so in that case the hash is 31 * date.hashCode().
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + (validation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnMessageTemplateDatePicker(date=$date, validation=$validation)"
    }
}
