/*
 * Exposes an optional regex through the Code interface, where getCode() returns the regex
 * unchanged. Equality and hash use the typename and the regex.
 */
package app.graphql.model

import app.api.fragment.Code

public class ValidationRulesRegex(
    public val typename: String,
    public val regex: String?,
) : Code {
    override fun getCode(): String? = code
    /**
     * JvmName renames this property's JVM getter to code, because the default name getCode would
     * clash with the getCode() override above.
     */
    @get:JvmName("code") val code: String?
        get() = regex

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidationRulesRegex) return false
        if (typename != other.typename) return false
        if (regex != other.regex) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = typename.hashCode()
        result *= 31
        result += regex.hashCode()
        return result
    }

    public override fun toString(): String = "ValidationRules(__typename=${typename}, regex=${regex})"
}
