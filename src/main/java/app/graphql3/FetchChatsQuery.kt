/*
 * Describes the fetchChats GraphQL query for the Apollo runtime, which sends the name, id or
 * document text together with the variables written by serializeVariables, and reads the response
 * data through the adapter into ChatsData. The priority and limit variables are typed
 * Optional.Present, so they are always written, possibly as JSON null, while afterId may be Absent
 * and is then left out of the request. rootField supplies the compiled selection tree for the
 * returned chats.
 */
package app.graphql3

import app.graphql.adapters.ChatsAdapter
import app.graphql.selections5.ChatMemberSelections as ChatSelections
import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import app.graphql.types.QueryType
import adapters.ScalarTypeAdapter.Companion.messagePriority as MessagePriorityAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

class FetchChatsQuery(
    val priority : Optional.Present<MessagePriority?>,
    val afterId : Optional<String?>,
    val limit : Optional.Present<Int?>,
) : Query<ChatsData> {
    override fun name() : String = "fetchChats"
    /**
     * Apollo can send this id in place of the document for persisted queries, so it has to change
     * whenever the document text does.
     */
    override fun id() : String = "1ef81095563319b496795c1ef643c01899ddc1dff2faaf94fb4796e2233597fa"
    /**
     * The afterId variable feeds the chats field's continuationId argument, and the fragments
     * after the operation must stay in this string because the selection refers to them by name.
     */
    override fun document() : String =
        "query fetchChats(\$priority: MessagePriority, \$afterId: ID, \$limit: Int) { chats(priority: \$priority, continuationId: \$afterId, limit: \$limit) { __typename chats { __typename ...ChatFields members { __typename ...NamePartsWithAvatarUserFields privilege workStatus } unreadStatMessages unreadUrgentMessages } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment MessageFieldsMinimal on Message { __typename id uniqueId message type priorityType sender { __typename ...NamePartsWithAvatarUserFields } dateCreated }  fragment ReadReceiptFields on ReadReceipt { __typename user { __typename ...NamePartsUserFields } messageId timestamp }  fragment ChatFields on Chat { __typename id title type organizationId image { __typename url } lastMessage { __typename ...MessageFieldsMinimal readBy { __typename ...ReadReceiptFields } } isArchived muted status dateCreated }"

    override fun rootField() = CompiledField.Builder(
        name = "data",
        type = QueryType.type
    )
        .selections(selections = ChatSelections.chatsQuery)
        .build()

    /**
     * obj(false) reads the data field as a nested JSON object with ChatsData's adapter, without
     * buffering it first.
     */
    override fun adapter() : Adapter<ChatsData> = ChatsAdapter.instance.obj(false)

    override fun serializeVariables(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters) {
        writer.name("priority")
        // Priority is always named and written, and a Present(null) value is sent as JSON null,
        // which the server receives as an explicit null rather than a missing variable.
        MessagePriorityAdapter.nullable().present().toJson(writer, customScalarAdapters, priority)
        // An Absent afterId writes neither name nor value, e.g. a first-page request sends only
        // priority and limit, while a later page passes the continuation id to resume from.
        if (afterId is Optional.Present) {
            writer.name("afterId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, afterId)
        }
        writer.name("limit")
        // Like priority, limit is always written, as its number or as JSON null.
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, limit)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchChatsQuery) return false
        if (priority != other.priority) return false
        // The Optional wrappers are compared, so an Absent afterId and Present(null) make two
        // different queries.
        if (afterId != other.afterId) return false
        if (limit != other.limit) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the three variable hashes in declaration order with the factor 31, consistent
        // with equals.
        var result = priority.hashCode()
        result = 31 * result + afterId.hashCode()
        result = 31 * result + limit.hashCode()
        return result
    }

    override fun toString(): String {
        return "FetchChatsQuery(priority=$priority, afterId=$afterId, limit=$limit)"
    }
}
