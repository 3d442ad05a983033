package app.graphql3

import app.graphql.adapters.ChatMessageWrapperAdapter
import app.graphql.selections5.ReadReceiptSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * chatId fills the ID! variable and messageId the Int! variable; the document requires both.
 */
class FetchReadReceiptForMessageQuery(
    val chatId: String,
    val messageId: Int
) : Query<ChatMessageQueryData>{
    override fun id(): String = "353f348148e67f19836d65c03ed33c1500fabccfcef28ed43114ece6b082d9ab"

    override fun name(): String = "fetchReadReceiptForMessage"

    // Operation document sent to the server
    override fun document(): String = "query fetchReadReceiptForMessage(\$chatId: ID!, \$messageId: Int!) { chat(chatId: \$chatId) { __typename message(id: \$messageId) { __typename readBy { __typename ...ReadReceiptFields } } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment ReadReceiptFields on ReadReceipt { __typename user { __typename ...NamePartsUserFields } messageId timestamp }"

    // Root "data" field with its selections
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
        .selections(ReadReceiptSelections.chatSelections)
        .build()

    // Unbuffered response adapter
    override fun adapter() = ChatMessageWrapperAdapter.obj(false)

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The names written here must match \$chatId and \$messageId as declared in c().
        writer.name("chatId")
        StringAdapter.toJson(writer, customScalarAdapters, chatId)
        // messageId is an Int, so it is written with a different adapter from chatId.
        writer.name("messageId")
        IntAdapter.toJson(writer, customScalarAdapters, messageId)
    }

    /**
     * Equality compares both variables, so separate instances of the same request are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchReadReceiptForMessageQuery) return false

        if (chatId != other.chatId) return false
        if (messageId != other.messageId) return false

        return true
    }

    /**
     * Uses the usual 31 multiplier; for example, hashes 7 and 3 give 31*7+3 = 220.
     */
    override fun hashCode(): Int {
        var result = chatId.hashCode()
        result = 31 * result + messageId.hashCode()
        return result
    }

    override fun toString(): String {
        return "FetchReadReceiptForMessageQuery(chatId=$chatId, messageId=$messageId)"
    }
}
