/*
 * Holds an organization's type name, numeric id and name, compared and hashed over all three.
 */
package app.graphql.fragment

class Organization2(
        val typename: String,
        val id: Int,
        val name: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Organization2) return false
        if (typename != other.typename) return false
        if (id != other.id) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // The Int id is added directly. For example, with a typename hash of 2 and an id of 5,
        // this step yields 31 * 2 + 5 = 67.
        result = 31 * result + id
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "Organization(__typename=$typename, id=$id, name=$name)"
    }
}
