/*
 * Holds a typename and a message as one AvatarLargeBinding variant, compared and hashed by value.
 */
package app.graphql.model

class ErrorUserNotMemberOfOrganizationMember(
    val typename: String,
    val message: String
) : AvatarLargeBinding {
    /**
     * Each check returns false at the first differing string, and identical references return true
     * before any field is read.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorUserNotMemberOfOrganizationMember) return false
        if (typename != other.typename) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result *= 31
        result += message.hashCode()
        return result
    }

    override fun toString(): String = "ErrorUserNotMemberOfOrganizationMember(__typename=${typename}, message=${message})"
}
