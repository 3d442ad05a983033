/*
 * Immutable value pairing a shift's numeric id with its assigned user.
 */
package app.graphql.fragment

data class CurrentShift(
    val __typename: String,
    val shiftId: Int,
    val user: UserWithNameParts
) {
    /**
     * Labels shiftId as id.
     */
    override fun toString(): String =
        "CurrentShift(__typename=${__typename}, id=$shiftId, user=$user)"
}
