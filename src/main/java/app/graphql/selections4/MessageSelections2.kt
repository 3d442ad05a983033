/*
 * Describes the fields read for a single message and its sender, without attachments, replies or
 * read receipts. messageFields is the root, and its sender entry points at senderSelections.
 */
package app.graphql.selections4

import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import x1.l_2
import x1.m_2
import x1.o_2
import x1.s_2
import com.apollographql.apollo3.api.CompiledField as l_2

/**
 * Compiled selection set for a message and its sender.
 */
object MessageSelections2 {
    /**
     * Must come before messageFields, which reads it while the object initializes. The sender's
     * fields come from GeneralUserAvatarSelections.avatarSelections, the same list
     * ChatMessageSelections uses for senders.
     */
    val senderSelections: List<s_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2(
            "GeneralUser",
            listOf("FullUser", "PublicUser", "ChatMember"),
            emptyList(),
            GeneralUserAvatarSelections.avatarSelections,
        ),
    )

    /**
     * Repeats ChatMessageSelections.messageFields minus attachment, repliedTo and readBy, so the
     * two drift apart if only one is edited.
     */
    val messageFields: List<l_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.intType), null, emptyList(), emptyList(), emptyList()),
        l_2("uniqueId", o_2.b(ScalarTypes.idType), null, emptyList(), emptyList(), emptyList()),
        l_2("message", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        l_2("type", o_2.b(MessageType.type), null, emptyList(), emptyList(), emptyList()),
        l_2("priorityType", o_2.b(MessagePriority.type), null, emptyList(), emptyList(), emptyList()),
        l_2("sender", o_2.b(PublicUserType.type), null, emptyList(), emptyList(), senderSelections),
        l_2("dateCreated", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
    )
}
