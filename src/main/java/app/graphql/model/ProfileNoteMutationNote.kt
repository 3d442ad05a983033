/*
 * Wraps a NoteMutationPayload under a typename as one UpdateResult variant; the update field is
 * compared and hashed through the payload's own equals and hashCode.
 */
package app.graphql.model

class ProfileNoteMutationNote(
    val typename: String,
    val update: NoteMutationPayload
) : UpdateResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileNoteMutationNote) return false
        if (typename != other.typename) return false
        if (update != other.update) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result *= 31
        result += update.hashCode()
        return result
    }

    override fun toString(): String = "ProfileNoteMutationNote(__typename=${typename}, update=${update})"
}
