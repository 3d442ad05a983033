/*
 * Holds the Boolean page result under self together with the object's __typename, compared, hashed
 * and printed by both.
 */
package app.graphql3

class SelfPage(
    val typename: String,
    val page: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelfPage) return false
        if (typename != other.typename) return false
        if (page != other.page) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two outcomes hash
        // differently for the same typename.
        result = 31 * result + page.hashCode()
        return result
    }

    override fun toString(): String {
        return "Self(__typename=$typename, page=$page)"
    }
}
