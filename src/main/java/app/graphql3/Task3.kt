/*
 * Holds a task's __typename and its Update value, with equality, hashing and printing over both,
 * so equal parsed task results match as map or set keys.
 */
package app.graphql3

class Task3(
    val typename: String,
    val update: Update
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Task3) return false
        if (typename != other.typename) return false
        if (update != other.update) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + update.hashCode()
        return result
    }

    override fun toString(): String {
        return "Task(__typename=$typename, update=$update)"
    }
}
