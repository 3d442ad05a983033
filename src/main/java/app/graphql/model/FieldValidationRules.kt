/*
 * Holds an optional regex pattern with its typename. Equality and hashing cover both, and a null
 * regex hashes as 0, so two patternless rules match whenever their typenames agree.
 */
package app.graphql.model

class FieldValidationRules(
	val typename: String,
	val regex: String?
) {
	override fun equals(other: Any?): Boolean {
		if (other === this) {
			return true
		}
		if (other !is FieldValidationRules) {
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
