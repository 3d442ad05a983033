package app.graphql3

/**
 * Carries only the delivered flag, and messagesDelivered is required, never null.
 */
data class ChatMessagesDelivered(
            val `__typename`:String,
            val `messagesDelivered`:Boolean
        
) {
    // Prints the GraphQL type name instead of the class name
    override fun toString(): String = "Chat(__typename=${__typename}, messagesDelivered=${messagesDelivered})"
}
