/*
 * Wraps an optional regex with its typename and exposes it through the Format interface as a
 * format value. Equality, hashing and printing use typename and regex.
 */
package app.graphql.model

import app.api.fragment.Format

class RegexValidationRules2(
	val typename: String,
	val regex: String?
) : Format {
    /**
     * Returns formatValue, which reads regex, so a missing pattern yields null.
     */
    override fun getFormatValue(): String? = formatValue
	/**
	 * JvmName renames this getter to formatValue. Its default JVM name, getFormatValue, would
	 * clash with the overriding method just above.
	 */
	@get:JvmName("formatValue") val formatValue: String?
		get() = regex

	override fun equals(other: Any?): Boolean {
		if (other === this) {
			return true
		}
		if (other !is RegexValidationRules2) {
			return false
		}
		if (this.typename != other.typename) {
			return false
		}
		return this.regex == other.regex
	}

	override fun hashCode(): Int {
		return (typename.hashCode() * 31) + (regex?.hashCode() ?: 0)
	}

	override fun toString(): String {
		return "ValidationRules(__typename=$typename, regex=$regex)"
	}
}
