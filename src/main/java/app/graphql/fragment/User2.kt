/*
 * Holds a user's type name and NamePartsUserFields, with equality and hashing over both. An
 * InvitedBy holding the same values is still unequal, because the type check fails.
 */
package app.graphql.fragment

class User2(
        val typename: String,
        val namePartsUserFields: NamePartsUserFields
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User2) return false
        if (typename != other.typename) return false
        if (namePartsUserFields != other.namePartsUserFields) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + namePartsUserFields.hashCode()
        return result
    }

    /**
     * Printed under the label User rather than the class name.
     */
    override fun toString(): String {
        return "User(__typename=$typename, namePartsUserFields=$namePartsUserFields)"
    }
}
