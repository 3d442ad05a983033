package app.graphql3

import com.melvedor.drarolio.api.v1.auth.type.MessageType

data class Message5(
    val typename: String,
    val id: Int,
    val uniqueId: String,
    val message: String?,
    val type: MessageType,
    val sender: Sender3
) {
    /**
     * toString uses the GraphQL type name Message, not Message5.
     */
    override fun toString(): String =
        "Message(__typename=$typename, id=$id, uniqueId=$uniqueId, message=$message, type=$type, sender=$sender)"
}
