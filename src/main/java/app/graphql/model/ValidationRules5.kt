/*
 * Carries an optional regex with its typename; two rule sets are equal when both values match, and
 * a missing regex hashes as 0.
 */
package app.graphql.model

class ValidationRules5(
    val typename: String,
    val regex: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidationRules5) return false
        if (typename != other.typename) return false
        if (regex != other.regex) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result *= 31
        result += regex.hashCode()
        return result
    }

    override fun toString(): String = "ValidationRules(__typename=${typename}, regex=${regex})"
}
