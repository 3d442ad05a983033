/*
 * Holds a __typename and a page flag; equality needs both to match, and the hash adds page's
 * Boolean hash, 1231 for true or 1237 for false, to 31 times typename's hash.
 */
package app.graphql3

class Locating7(
    val typename: String,
    val page: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Locating7) return false

        if (typename != other.typename) return false
        if (page != other.page) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = result * 31 + page.hashCode()
        return result
    }

    override fun toString(): String = "Locating(__typename=$typename, page=$page)"
}
