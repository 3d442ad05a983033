/*
 * Wraps one OrganizationalUnit2 result under a typename. Equality delegates to the unit's own
 * equals, so for an OtherOrganizationalUnit5 unit only that unit's typename decides.
 */
package app.graphql.model

class OrganizationalUnitQuery5(
    val typename: String,
    val organizationalUnit: OrganizationalUnit2
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrganizationalUnitQuery5) return false
        if (typename != other.typename) return false
        if (organizationalUnit != other.organizationalUnit) return false
        return true
    }

    /**
     * The result depends on organizationalUnit.hashCode(), so it stays consistent with equals only
     * while the unit type keeps its equals and hashCode in agreement.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result *= 31
        result += organizationalUnit.hashCode()
        return result
    }

    override fun toString(): String = "OrganizationalUnitQuery(__typename=${typename}, organizationalUnit=${organizationalUnit})"
}
