/*
 * Pairs a response's __typename with shift fields from the ShiftFields fragment, imported here as
 * ShiftFields2.
 */
package app.graphql3

import app.graphql.fragment.ShiftFields as ShiftFields2

data class CurrentShift2(val __typename: String, val shiftFields: ShiftFields2) {
    override fun toString(): String = "CurrentShift(__typename=$__typename, shiftFields=$shiftFields)"
}
