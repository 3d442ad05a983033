/*
 * Defines the sendMessage mutation for a chat: it carries three required strings and five Optional
 * values, supplies the GraphQL text with its fragments, writes the variables and names the adapter
 * that reads the chat result. serializeVariables writes the required variables first and then each
 * optional one only when it is Optional.Present, so Optional.Absent leaves the key out of the
 * request. Equality and hashing cover all eight properties, so an absent value and a present null
 * make two different mutations.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import app.graphql.adapters.ChatFieldAdapter
import app.graphql.selections5.SendMessageSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import adapters.ScalarTypeAdapter as EnumAdapters

/**
 * The first three arguments are required. The other five default to Optional.Absent, and d writes each of
 * them only when it is a Optional.Present.
 */
class SendMessageMutation(
    val chatId: String,
    val uniqueId: String,
    val message: String,
    val type: Optional<MessageType?> = Optional.Absent,
    val priority: Optional<MessagePriority?> = Optional.Absent,
    val repliedTo: Optional<Int?> = Optional.Absent,
    val fileId: Optional<Int?> = Optional.Absent,
    val imageId: Optional<Int?> = Optional.Absent
) : Mutation<ChatResponse> {
    /**
     * Fixed identifier returned for this operation; it is not built from the fields, so every
     * instance returns the same string.
     */
    override fun id(): String {
        return "0e72e227fd8c556b0b26ff1a4901129ce0d4f04575ae50ddbe9f82883431e6a0"
    }

    override fun name(): String {
        return "sendMessage"
    }

    // Operation document
    override fun document(): String {
        // The document gives type the default text and priority the default regular, so those
        // apply only when the key is left out; the message selection pulls in several fragments,
        // all appended after the operation so the server can resolve them.
        return "mutation sendMessage(\$chatId: ID!, \$uniqueId: ID!, \$message: String!, \$type: MessageType = text , \$priority: MessagePriority = regular , \$repliedTo: Int, \$fileId: Int, \$imageId: Int) { chat(chatId: \$chatId) { __typename sendMessage(uniqueId: \$uniqueId, message: \$message, type: \$type, priorityType: \$priority, repliedTo: \$repliedTo, fileId: \$fileId, imageId: \$imageId) { __typename ...MessageFields } } }  fragment AttachmentFields on Attachment { __typename id url mimeType fileName }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment MessageTemplateFormFieldsMinimal on MessageTemplateForm { __typename id formTitle requestTitle status }  fragment ReplyMessageFields on Message { __typename id message uniqueId type priorityType sender { __typename ...NamePartsUserFields } attachment { __typename ...AttachmentFields } template { __typename ...MessageTemplateFormFieldsMinimal } }  fragment ReadReceiptFields on ReadReceipt { __typename user { __typename ...NamePartsUserFields } messageId timestamp }  fragment MessageFields on Message { __typename id uniqueId message type priorityType attachment { __typename ...AttachmentFields } sender { __typename ...NamePartsWithAvatarUserFields } repliedTo { __typename ...ReplyMessageFields } readBy { __typename ...ReadReceiptFields } dateCreated }"
    }

    // Root field of the response
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(SendMessageSelections.chatSelections)
        .build()

    // Writes the variables; optional ones only when present
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // chatId, uniqueId and message are declared ID!, ID! and String! and are always written,
        // each name followed by its value.
        writer.name("chatId")
        StringAdapter.toJson(writer, customScalarAdapters, chatId)
        writer.name("uniqueId")
        StringAdapter.toJson(writer, customScalarAdapters, uniqueId)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, message)
        // This is skipped unless type is a Optional.Present, so an omitted type lets the document default text
        // apply.
        if (type is Optional.Present) {
            writer.name("type")
            EnumAdapters.messageType.nullable().present().toJson(writer, customScalarAdapters, type)
        }
        // A Present(null) priority writes an explicit JSON null, which under GraphQL rules
        // overrides the regular default, while Absent omits the key and lets regular apply.
        if (priority is Optional.Present) {
            writer.name("priority")
            // present() unwraps the Optional and nullable() writes null for a null value,
            // otherwise it hands the value to messagePriority.
            EnumAdapters.messagePriority.nullable().present().toJson(writer, customScalarAdapters, priority)
        }
        // The three Int ids share one adapter chain and are each written only when they are a Optional.Present.
        if (repliedTo is Optional.Present) {
            writer.name("repliedTo")
            // For example, repliedTo = Optional.Present(17) writes "repliedTo": 17, and
            // Optional.Present(null) writes "repliedTo": null.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, repliedTo)
        }
        if (fileId is Optional.Present) {
            writer.name("fileId")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, fileId)
        }
        if (imageId is Optional.Present) {
            writer.name("imageId")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, imageId)
        }
    }

    // Response adapter
    override fun adapter(): Adapter<ChatResponse> {
        // obj(false) wraps the chat adapter as an object adapter without buffering the response
        // JSON first.
        return ChatFieldAdapter.instance.obj(false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendMessageMutation) return false

        if (chatId != other.chatId) return false
        if (uniqueId != other.uniqueId) return false
        if (message != other.message) return false
        // Optional.Absent and Optional.Present(null) are not equal, matching the different
        // requests they produce.
        if (type != other.type) return false
        if (priority != other.priority) return false
        if (repliedTo != other.repliedTo) return false
        if (fileId != other.fileId) return false
        if (imageId != other.imageId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = chatId.hashCode()
        result = result * 31 + uniqueId.hashCode()
        result = result * 31 + message.hashCode()
        // Each Optional adds its own hash, so absent and present arguments feed different values
        // into the sum, which wraps on Int overflow.
        result = result * 31 + type.hashCode()
        result = result * 31 + priority.hashCode()
        result = result * 31 + repliedTo.hashCode()
        result = result * 31 + fileId.hashCode()
        result = result * 31 + imageId.hashCode()
        return result
    }

    override fun toString(): String = "SendMessageMutation(chatId=$chatId, uniqueId=$uniqueId, message=$message," +
        " type=$type, priority=$priority, repliedTo=$repliedTo, fileId=$fileId, imageId=$imageId)"
}
