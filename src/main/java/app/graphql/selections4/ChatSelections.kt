/*
 * Describes, as fixed data, which fields a GraphQL query reads for a chat. chatFields is the top
 * level, and its image and lastMessage fields each take a nested list declared above it. The last
 * message is read through a Message fragment over MessageSelections2.messageFields and has a
 * readBy list whose receipts use a ReadReceipt fragment over MessageSelections3.messageFields.
 * Every level starts with __typename, so each type-conditioned fragment can be matched against the
 * object actually returned. The lists are built once, when the object is first accessed, and are
 * only read after that.
 */
package app.graphql.selections4

import app.api.errors.DateFormatter
import app.graphql.types.ImageType2
import app.graphql.types.MessageType2
import app.graphql.types.ReadReceiptType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.ChatStatus
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import com.melvedor.drarolio.api.v1.auth.type.MuteNotificationType
import graphql.FieldNode
import graphql.InlineFragment
import graphql.Selection
import graphql.TypeWrappers
import shared.HashCombiner
import util.collections.ListUtils
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as FieldNode

/**
 * Properties initialize from top to bottom, so a nested list has to stay declared above any field
 * list that passes it in as its last argument.
 */
object ChatSelections {

    /**
     * Image sub-selection with only the type name and a non-null url; the image field that uses it
     * may itself come back null.
     */
    val imageSelections: List<FieldNode> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("url", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Each receipt in readBy reads __typename plus a fragment conditioned on ReadReceipt whose
     * fields are MessageSelections3.messageFields; the fragment adds fields only when the returned
     * type name is ReadReceipt.
     */
    val readReceiptSelections: List<Selection> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "ReadReceipt",
            DateFormatter.singletonList("ReadReceipt"),
            emptyList(),
            MessageSelections3.messageFields
        )
    )

    /**
     * readBy sits beside the Message fragment rather than inside it, so it is requested whatever
     * the fragment's type condition; its type is built from ReadReceiptType together with
     * readReceiptSelections.
     */
    val lastMessageSelections: List<Selection> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        InlineFragment(
            "Message",
            DateFormatter.singletonList("Message"),
            emptyList(),
            MessageSelections2.messageFields
        ),
        FieldNode(
            "readBy",
            HashCombiner.notNullList(ReadReceiptType.type, readReceiptSelections, "selections"),
            null,
            emptyList(),
            emptyList(),
            readReceiptSelections
        )
    )

    /**
     * The full chat shape has 11 fields. title, organizationId, image and lastMessage may be null,
     * while muted must be present with no null entries, though it may be empty; id uses the ID
     * scalar but organizationId is an Int.
     */
    val chatFields: List<FieldNode> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("id", TypeWrappers.notNull(ScalarTypes.idType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("title", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldNode("type", TypeWrappers.notNull(ChatType.type), null, emptyList(), emptyList(), emptyList()),
        FieldNode("organizationId", ScalarTypes.intType, null, emptyList(), emptyList(), emptyList()),
        FieldNode("image", ImageType2.type, null, emptyList(), emptyList(), imageSelections),
        FieldNode("lastMessage", MessageType2.type, null, emptyList(), emptyList(), lastMessageSelections),
        FieldNode("isArchived", TypeWrappers.notNull(ScalarTypes.booleanType), null, emptyList(), emptyList(), emptyList()),
        FieldNode(
            "muted",
            TypeWrappers.notNull(TypeWrappers.list(TypeWrappers.notNull(MuteNotificationType.type))),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldNode("status", TypeWrappers.notNull(ChatStatus.type), null, emptyList(), emptyList(), emptyList()),
        FieldNode("dateCreated", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList())
    )
}
