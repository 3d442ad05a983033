/*
 * Holds an optional regex string for note validation alongside its typename. equals and hashCode
 * cover both, with a null regex hashing as 0.
 */
package app.graphql.model

class NoteValidationRules(
	val typename: String,
	val regex: String?
) {
	override fun equals(other: Any?): Boolean {
		if (other === this) {
			return true
		}
		if (other !is NoteValidationRules) {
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
