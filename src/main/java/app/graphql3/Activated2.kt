/*
 * Holds an object's __typename with its cancel value and compares, hashes and prints instances by
 * both fields, so equal responses match as keys in sets and maps.
 */
package app.graphql3

class Activated2(
    val typename: String,
    val cancel: EscalationCancel
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Activated2) return false
        if (typename != other.typename) return false
        if (cancel != other.cancel) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + cancel.hashCode()
        return result
    }

    override fun toString(): String {
        return "Activated(__typename=$typename, cancel=$cancel)"
    }
}
