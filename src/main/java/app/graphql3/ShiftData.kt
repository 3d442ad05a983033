/*
 * Shift object holding its GraphQL type name and the parsed ShiftFields fragment.
 */
package app.graphql3

import app.graphql.fragment.ShiftFields

data class ShiftData(
    val __typename: String,
    val shiftFields: ShiftFields
) {
    override fun toString(): String = "Shift(__typename=${__typename}, shiftFields=${shiftFields})"
}
