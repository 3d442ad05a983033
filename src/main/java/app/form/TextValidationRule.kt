/*
 * Holds the length bounds and regex list that a text field is checked against. equals compares
 * both bounds and the regex list. hashCode folds in the same three values.
 */
package app.form

class TextValidationRule(
    val maxLength: Int,
    val minLength: Int,
    val regexes: List<Regex>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextValidationRule) {
            return false
        }
        if (this.maxLength != other.maxLength) {
            return false
        }
        if (this.minLength != other.minLength) {
            return false
        }
        if (this.regexes != other.regexes) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
       // The hash seeds directly from maxLength, then mixes in minLength and the list's hash by
       // multiplying by 31.
       var result = maxLength
        result = 31 * result + minLength
        result = 31 * result + regexes.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextValidationRule(maxLength=$maxLength, minLength=$minLength, regexes=$regexes)"
    }

}
