package app.graphql.selections4

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.types.ImageType2 as ImageType
import app.graphql.types.MessageType2 as MessageType
import app.graphql.types.ReadReceiptType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.ChatStatus
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import com.melvedor.drarolio.api.v1.auth.type.MuteNotificationType
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection

/**
 * Selection sets for a full chat. Every level starts with __typename so the concrete type of each
 * returned object is known, which the inline fragments below depend on.
 */
object ChatSelections {

    /**
     * Same fields as ChatSummarySelections.imageSelections but a separate list, so editing one
     * leaves the other unchanged.
     */
    val imageSelections: List<FieldNode> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("url", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Declared before lastMessageSelections because object properties initialize in declaration
     * order and its readBy field reads this list.
     */
    val readReceiptSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("ReadReceipt", listOf("ReadReceipt")).condition(emptyList()).selections(MessageSelections3.messageFields).build()
    )

    val lastMessageSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("Message", listOf("Message")).condition(emptyList()).selections(MessageSelections2.messageFields).build(),
        FieldNode.Builder("readBy", ReadReceiptType.type.list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(readReceiptSelections).build()
    )

    /**
     * Nullable here: title, organizationId, image and lastMessage. muted is a non-null list of
     * non-null items, so it may be empty but never holds a null entry.
     */
    val chatFields: List<FieldNode> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("title", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("type", ChatType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("organizationId", ScalarTypes.intType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("image", ImageType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(imageSelections).build(),
        FieldNode.Builder("lastMessage", MessageType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(lastMessageSelections).build(),
        FieldNode.Builder("isArchived", ScalarTypes.booleanType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("muted", MuteNotificationType.type.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("status", ChatStatus.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("dateCreated", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )
}
