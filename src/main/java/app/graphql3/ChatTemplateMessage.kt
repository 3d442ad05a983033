/*
 * Pairs a __typename with the non-null SendTemplateMessage result; two instances are equal only
 * when both fields are equal, and the hash is typename's hash times 31 plus the result's hash.
 */
package app.graphql3

class ChatTemplateMessage(
    val typename: String,
    val sendTemplateMessage: SendTemplateMessage
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatTemplateMessage) return false

        if (typename != other.typename) return false
        if (sendTemplateMessage != other.sendTemplateMessage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = result * 31 + sendTemplateMessage.hashCode()
        return result
    }

    override fun toString(): String = "Chat(__typename=$typename, sendTemplateMessage=$sendTemplateMessage)"
}
