/*
 * Pairs an object's __typename with its id, and equality and hashing use both, so two instances
 * with the same id but different typenames stay distinct.
 */
package app.graphql3

class ActivatedBy2(
    val typename: String,
    val id: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivatedBy2) return false
        if (typename != other.typename) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActivatedBy(__typename=$typename, id=$id)"
    }
}
