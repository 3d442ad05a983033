/*
 * Describes, as fixed lists, which fields a chat message query reads, nested to follow the
 * message's attachment, sender, replied-to message and read receipts. Each nested list opens with
 * a __typename entry and then hands the rest to a list held in another object. messageFields at
 * the bottom is the root that ties the four nested lists together, and the object builds every
 * list once when it is first used.
 */
package app.graphql.selections4

import app.graphql.runtime.TypeWrappers
import app.graphql.types.FileType
import app.graphql.types.MessageType2
import app.graphql.types.PublicUserType
import app.graphql.types.ReadReceiptType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import x1.l_2
import x1.m_2
import x1.o_2
import x1.s_2
import com.apollographql.apollo3.api.CompiledField as l_2

object ChatMessageSelections {
    /**
     * Pairs the name Attachment with Image and File and reuses FileSelections.selections, so a
     * change there alters what every attachment here returns.
     */
    val attachmentSelections: List<s_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("Attachment", listOf("Image", "File"), emptyList(), FileSelections.selections),
    )

    val senderUserSelections: List<s_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember"), emptyList(), GeneralUserAvatarSelections.avatarSelections),
    )

    /**
     * A replied-to message is described through MessageDetailSelections.messageFields, not through
     * this object's own messageFields.
     */
    val repliedToSelections: List<s_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("Message", listOf("Message"), emptyList(), MessageDetailSelections.messageFields),
    )

    /**
     * Read receipts take their inner list from MessageSelections3.messageFields.
     */
    val readReceiptSelections: List<s_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("ReadReceipt", listOf("ReadReceipt"), emptyList(), MessageSelections3.messageFields),
    )

    /**
     * The four lists above must stay declared before this one, because the object initializes its
     * properties top to bottom and these entries read them. Only message, attachment and repliedTo
     * pass their type without the o_2.b wrap. readBy passes readReceiptSelections both to
     * TypeWrappers.nonNullListOf and as its own last argument, so both uses share one list.
     */
    val messageFields: List<l_2> = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.intType), null, emptyList(), emptyList(), emptyList()),
        l_2("uniqueId", o_2.b(ScalarTypes.idType), null, emptyList(), emptyList(), emptyList()),
        l_2("message", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        l_2("type", o_2.b(MessageType.type), null, emptyList(), emptyList(), emptyList()),
        l_2("priorityType", o_2.b(MessagePriority.type), null, emptyList(), emptyList(), emptyList()),
        l_2("attachment", FileType.type, null, emptyList(), emptyList(), attachmentSelections),
        l_2("sender", o_2.b(PublicUserType.type), null, emptyList(), emptyList(), senderUserSelections),
        l_2("repliedTo", MessageType2.type, null, emptyList(), emptyList(), repliedToSelections),
        l_2(
            "readBy",
            TypeWrappers.nonNullListOf(ReadReceiptType.type, readReceiptSelections, "selections"),
            null,
            emptyList(),
            emptyList(),
            readReceiptSelections,
        ),
        l_2("dateCreated", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
    )
}
