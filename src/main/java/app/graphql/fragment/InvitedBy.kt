/*
 * Holds who sent an invitation as a type name plus a NamePartsUserFields value, with equality and
 * hashing based on both.
 */
package app.graphql.fragment

class InvitedBy(
        val typename: String,
        val namePartsUserFields: NamePartsUserFields
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvitedBy) return false
        if (typename != other.typename) return false
        if (namePartsUserFields != other.namePartsUserFields) return false
        return true
    }

    /**
     * Combines the two field hashes as 31 * typename hash + parts hash, covering the same fields
     * that equals compares.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + namePartsUserFields.hashCode()
        return result
    }

    override fun toString(): String {
        return "InvitedBy(__typename=$typename, namePartsUserFields=$namePartsUserFields)"
    }
}
