/*
 * Holds an escalation's __typename and its Activated value, and compares, hashes and prints
 * instances by both, so equal parsed responses are interchangeable.
 */
package app.graphql3

class Escalation5(
    val typename: String,
    val activated: Activated
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Escalation5) return false
        if (typename != other.typename) return false
        if (activated != other.activated) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + activated.hashCode()
        return result
    }

    override fun toString(): String {
        return "Escalation(__typename=$typename, activated=$activated)"
    }
}
