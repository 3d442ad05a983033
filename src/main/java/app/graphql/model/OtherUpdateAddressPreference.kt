/*
 * Represents an UpdateAddressPreference result known only by its typename, so two instances with
 * the same typename are equal and share that string's hash.
 */
package app.graphql.model

class OtherUpdateAddressPreference(
    val typename: String
) : UpdateAddressPreference {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherUpdateAddressPreference) return false
        if (typename != other.typename) return false
        return true
    }

    override fun hashCode(): Int = typename.hashCode()
    override fun toString(): String = "OtherUpdateAddressPreference(__typename=${typename})"
}
