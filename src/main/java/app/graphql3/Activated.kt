/*
 * Wraps one Acknowledge with its __typename; equality and hash cover both fields, so two wrappers
 * match only when their Acknowledge objects are equal field by field.
 */
package app.graphql3

class Activated(
    val typename: String,
    val acknowledge: Acknowledge
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Activated) return false

        if (typename != other.typename) return false
        if (acknowledge != other.acknowledge) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = result * 31 + acknowledge.hashCode()
        return result
    }

    override fun toString(): String = "Activated(__typename=$typename, acknowledge=$acknowledge)"
}
