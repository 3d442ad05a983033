/*
 * Wraps a ShiftFields fragment with the __typename of its object, so shift data from a response
 * compares, hashes and prints by value over both fields.
 */
package app.graphql3

import app.graphql.fragment.ShiftFields

class CurrentShift3(
    val typename: String,
    val shiftFields: ShiftFields
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentShift3) return false
        if (typename != other.typename) return false
        if (shiftFields != other.shiftFields) return false
        return true
    }

    override fun hashCode(): Int {
        // Hash is typename hash times 31 plus the fragment hash, matching the fields equals
        // compares.
        var result = typename.hashCode()
        result = 31 * result + shiftFields.hashCode()
        return result
    }

    override fun toString(): String {
        return "CurrentShift(__typename=$typename, shiftFields=$shiftFields)"
    }
}
