/*
 * Holds a profile field's optional regex pattern with its typename. Equality and hashing use both,
 * a null regex counting as 0 in the hash.
 */
package app.graphql.model

class ProfileFieldValidationRules(
	val typename: String,
	val regex: String?
) {
	override fun equals(other: Any?): Boolean {
		if (other === this) {
			return true
		}
		if (other !is ProfileFieldValidationRules) {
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
