/*
 * Shift fragment data together with an optional role.
 */
package app.graphql3

import app.graphql.fragment.ShiftFields

data class Shift(
    val __typename: String,
    val role: Role?,
    val shiftFields: ShiftFields
)
