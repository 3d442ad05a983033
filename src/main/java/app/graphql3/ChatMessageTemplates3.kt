/*
 * Pairs a __typename with optional message templates; a null messageTemplates is equal to another
 * null and adds 0 to the hash.
 */
package app.graphql3

class ChatMessageTemplates3(
    val typename: String,
    val messageTemplates: MessageTemplates5?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessageTemplates3) return false

        if (typename != other.typename) return false
        if (messageTemplates != other.messageTemplates) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = result * 31 + (messageTemplates?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed label is Chat, not the class name, so log lines read Chat(...).
     */
    override fun toString(): String = "Chat(__typename=$typename, messageTemplates=$messageTemplates)"
}
