package app.graphql3

import app.graphql.fragment.ShiftFields

data class CurrentShift (
    val __typename: String,
    val shiftFields: ShiftFields
) {
    /**
     * The printed label is CurrentShift1, so logs won't show CurrentShift.
     */
    override fun toString(): String = "CurrentShift1(__typename=$__typename, shiftFields=$shiftFields)"
}
