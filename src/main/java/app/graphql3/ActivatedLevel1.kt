/*
 * Wraps an ActivatedLevelFields fragment with the __typename of the object it came from, giving
 * value equality, hashing and printing over both fields.
 */
package app.graphql3

import app.graphql.fragment.ActivatedLevelFields

class ActivatedLevel1(
    val typename: String,
    val activatedLevelFields: ActivatedLevelFields
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivatedLevel1) return false
        if (typename != other.typename) return false
        if (activatedLevelFields != other.activatedLevelFields) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the two hashes as typename hash times 31 plus fragment hash, the same order equals
        // checks them in.
        var result = typename.hashCode()
        result = 31 * result + activatedLevelFields.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActivatedLevel1(__typename=$typename, activatedLevelFields=$activatedLevelFields)"
    }
}
