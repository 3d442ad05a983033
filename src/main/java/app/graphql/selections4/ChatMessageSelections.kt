package app.graphql.selections4

import com.apollographql.apollo3.api.notNull
import app.graphql.types.FileType
import app.graphql.types.MessageType2
import app.graphql.types.PublicUserType
import app.graphql.types.ReadReceiptType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2
import com.apollographql.apollo3.api.CompiledSelection as s_2

/**
 * Declaration order matters here too: messageFields reads the four lists above it during
 * initialisation, and moving any of them below it leaves that entry null.
 */
object ChatMessageSelections {
    /**
     * Image and File are both listed, so FileSelections covers either kind of attachment.
     */
    val attachmentSelections: List<s_2> = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("Attachment", listOf("Image", "File")).condition(emptyList()).selections(FileSelections.FIELDS).build(),
    )

    val senderUserSelections: List<s_2> = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(GeneralUserAvatarSelections.avatarSelections).build(),
    )

    /**
     * These fields come from MessageDetailSelections, not this object's messageFields. That list
     * is initialised later and would still be null at this point.
     */
    val repliedToSelections: List<s_2> = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("Message", listOf("Message")).condition(emptyList()).selections(MessageDetailSelections.messageFields).build(),
    )

    val readReceiptSelections: List<s_2> = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        m_2.Builder("ReadReceipt", listOf("ReadReceipt")).condition(emptyList()).selections(MessageSelections3.messageFields).build(),
    )

    /**
     * readBy passes readReceiptSelections both to nonNullListOf and as its own selection list.
     * Keep the two the same.
     */
    val messageFields: List<l_2> = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("uniqueId", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("message", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("type", MessageType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("priorityType", MessagePriority.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("attachment", FileType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(attachmentSelections).build(),
        l_2.Builder("sender", PublicUserType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(senderUserSelections).build(),
        l_2.Builder("repliedTo", MessageType2.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(repliedToSelections).build(),
        l_2.Builder("readBy", TypeWrappers.nonNullListOf(ReadReceiptType.type, readReceiptSelections, "selections")).alias(null).condition(emptyList()).arguments(emptyList()).selections(readReceiptSelections).build(),
        l_2.Builder("dateCreated", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    )
}
