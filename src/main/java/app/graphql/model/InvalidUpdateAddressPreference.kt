/*
 * Models the UpdateAddressPreference variant that carries a message alongside its typename;
 * OtherUpdateAddressPreference is the sibling variant that carries only a typename.
 */
package app.graphql.model

class InvalidUpdateAddressPreference(
    val typename: String,
    val message: String
) : UpdateAddressPreference {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvalidUpdateAddressPreference) return false
        if (typename != other.typename) return false
        if (message != other.message) return false
        return true
    }

    /**
     * Mixes typename and message as typename * 31 + message, matching the two fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result *= 31
        result += message.hashCode()
        return result
    }

    override fun toString(): String = "InvalidAddressUpdateRequestUpdateAddressPreference(__typename=${typename}, message=${message})"
}
