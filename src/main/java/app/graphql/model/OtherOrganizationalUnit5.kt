/*
 * Stands for an OrganizationalUnit2 value identified by its typename alone; equality and hash both
 * come from that one string.
 */
package app.graphql.model

class OtherOrganizationalUnit5(
    val typename: String
) : OrganizationalUnit2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherOrganizationalUnit5) return false
        if (typename != other.typename) return false
        return true
    }

    override fun hashCode(): Int = typename.hashCode()
    override fun toString(): String = "OtherOrganizationalUnit(__typename=${typename})"
}
