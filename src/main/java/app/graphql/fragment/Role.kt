/*
 * Immutable role with a numeric id, a name and an optional current shift.
 */
package app.graphql.fragment

data class Role(
    val __typename: String,
    val roleId: Int,
    val name: String,
    val currentShift: CurrentShift?
) {
    /**
     * Labels roleId as id.
     */
    override fun toString(): String =
        "Role(__typename=${__typename}, id=$roleId, name=$name, currentShift=$currentShift)"
}
