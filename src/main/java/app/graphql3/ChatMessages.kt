/*
 * Pairs a __typename with a non-null Messages value; equals, hashCode and toString use just these
 * two fields, and toString labels the output Chat rather than using the class name.
 */
package app.graphql3

class ChatMessages(
    val typename: String,
    val messages: Messages
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessages) return false

        if (typename != other.typename) return false
        if (messages != other.messages) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = result * 31 + messages.hashCode()
        return result
    }

    override fun toString(): String = "Chat(__typename=$typename, messages=$messages)"
}
