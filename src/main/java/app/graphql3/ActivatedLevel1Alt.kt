/*
 * Wraps an ActivatedLevelFields fragment with its object's __typename and gives value equality,
 * hashing and printing over both fields.
 */
package app.graphql3

import app.graphql.fragment.ActivatedLevelFields

class ActivatedLevel1Alt(
    val typename: String,
    val activatedLevelFields: ActivatedLevelFields
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check is exact, so an ActivatedLevel1 holding the same typename and fragment is
        // never equal to an instance of this class.
        if (other !is ActivatedLevel1Alt) return false
        if (typename != other.typename) return false
        if (activatedLevelFields != other.activatedLevelFields) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + activatedLevelFields.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActivatedLevel1(__typename=$typename, activatedLevelFields=$activatedLevelFields)"
    }
}
