/*
 * Holds the typename and the optional profile field returned by a self mutation; a null
 * profileField takes part in equality and adds 0 to the hash.
 */
package app.graphql.model

class SelfMutation2(
    val typename: String,
    val profileField: ProfileField2?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelfMutation2) return false
        if (typename != other.typename) return false
        if (profileField != other.profileField) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result *= 31
        result += profileField.hashCode()
        return result
    }

    override fun toString(): String = "SelfMutation(__typename=${typename}, profileField=${profileField})"
}
