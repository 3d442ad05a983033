/*
 * Represents a note-deleted error returned as a NoteMutationResult, carrying typename and message.
 * Equality and hashing use both strings.
 */
package app.graphql.model

class NoteDeletedError(
    val typename: String,
    val message: String
) : NoteMutationResult {
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is NoteDeletedError) {
            return false
        }
        if (this.typename != other.typename) {
            return false
        }
        return this.message == other.message
    }

    override fun hashCode(): Int {
        return (typename.hashCode() * 31) + message.hashCode()
    }

    override fun toString(): String {
        // The printed label is NoteDeletedErrorNote, not the class name.
        return "NoteDeletedErrorNote(__typename=$typename, message=$message)"
    }
}
