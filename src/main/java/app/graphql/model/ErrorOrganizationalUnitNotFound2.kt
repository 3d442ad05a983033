/*
 * Represents one MembersResult variant holding a typename and a message; two instances are equal
 * only when both strings match.
 */
package app.graphql.model

class ErrorOrganizationalUnitNotFound2(
    val typename: String,
    val message: String
) : MembersResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorOrganizationalUnitNotFound2) return false
        if (typename != other.typename) return false
        if (message != other.message) return false
        return true
    }

    /**
     * Combines the two string hashes as typename * 31 + message, so instances that are equal under
     * equals always share a hash.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result *= 31
        result += message.hashCode()
        return result
    }

    override fun toString(): String = "ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit(__typename=${typename}, message=${message})"
}
