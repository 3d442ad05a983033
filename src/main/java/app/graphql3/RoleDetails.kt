package app.graphql3

import app.graphql.fragment.RoleFields

/**
 * Shifts is a non-null list whose entries may themselves be null, and currentShift may be null.
 */
data class RoleDetails(
            val `__typename`:String,
            val `currentShift`:CurrentShift2?,
            val `shifts`:List<CurrentShift2>,
            val `roleFields`:RoleFields
        
) {
    // Prints the GraphQL type name instead of the class name
    override fun toString(): String =
        "Role(__typename=${__typename}, currentShift=${currentShift}, shifts=${shifts}, roleFields=${roleFields})"
}
