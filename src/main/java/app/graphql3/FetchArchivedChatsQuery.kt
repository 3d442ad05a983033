/*
 * Defines the fetchArchivedChats query for the Apollo runtime. It sends a priority filter, an
 * optional continuation id and a limit. It reads the archived chats, with their members and unread
 * counts, into ArchivedChatsData through ArchivedChatsAdapter. The GraphQL text carries all of its
 * fragments inline after the operation. serializeVariables writes the variables in declaration
 * order, and the constructor types decide which keys may be left out.
 */
package app.graphql3

import adapters.ScalarTypeAdapter
import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import com.apollographql.apollo3.api.Optional
import app.graphql.adapters.ArchivedChatsAdapter
import app.graphql.selections5.ArchivedChatsSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.graphql.adapter.Adapters

data class FetchArchivedChatsQuery(
    val priority: Optional.Present<MessagePriority?>,
    val afterId: Optional<String?>,
    val limit: Optional.Present<Int?>
) : Query<ArchivedChatsData>{
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(ArchivedChatsSelections.archivedChatsSelections).build()
    /**
     * Returns ArchivedChatsAdapter wrapped with obj(), which the runtime uses to parse the
     * response data object.
     */
    override fun adapter(): Adapter<ArchivedChatsData> = ArchivedChatsAdapter.obj()
    /**
     * The Kotlin variable afterId is passed to the continuationId argument, and all three
     * variables are nullable in the document. ChatFields and MessageFieldsMinimal build on the
     * NamePartsWithAvatarUserFields and NamePartsUserFields fragments, so every fragment they
     * spread must be defined in this same string.
     */
    override fun document(): String =
        "query fetchArchivedChats(\$priority: MessagePriority, \$afterId: ID, \$limit: Int) { archivedChats(priority: \$priority, continuationId: \$afterId, limit: \$limit) { __typename chats { __typename ...ChatFields members { __typename ...NamePartsWithAvatarUserFields privilege workStatus } unreadStatMessages unreadUrgentMessages } } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment MessageFieldsMinimal on Message { __typename id uniqueId message type priorityType sender { __typename ...NamePartsWithAvatarUserFields } dateCreated }  fragment ReadReceiptFields on ReadReceipt { __typename user { __typename ...NamePartsUserFields } messageId timestamp }  fragment ChatFields on Chat { __typename id title type organizationId image { __typename url } lastMessage { __typename ...MessageFieldsMinimal readBy { __typename ...ReadReceiptFields } } isArchived muted status dateCreated }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // priority and limit are typed Optional.Present, so their names are always written. An
        // empty value goes through the nullable adapter, which keeps explicit null distinct from
        // absence.
        writer.name("priority")
        Adapters.present(Adapters.nullable(ScalarTypeAdapter.messagePriority))
            .toJson(writer, customScalarAdapters, priority)
        // afterId is only written when a value was given
        if (afterId is Optional.Present) {
            writer.name("afterId")
            // Present(null) writes an explicit null afterId. Absent omits the key, so the variable
            // is not provided at all.
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, afterId)
        }
        writer.name("limit")
        // limit is always written: for example, Present(20) writes "limit": 20 and Present(null)
        // writes "limit": null.
        Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, limit)
    }

    override fun id(): String = "32767fe9d4737060e5d2b05c12c1367c8dae821e50cabdf4845e2d2ca8678895"
    /**
     * Matches the operation name declared in document().
     */
    override fun name(): String = "fetchArchivedChats"
}
