/*
 * Describes the lighter chat shape a GraphQL query reads when no last message is wanted. It has
 * the same top-level fields as ChatSelections.chatFields except lastMessage, so 10 fields instead
 * of 11, with no message, user or read-receipt nesting. The only nested object is image, read
 * through this file's own copy of the two-field image list.
 */
package app.graphql.selections4

import app.graphql.types.ImageType2
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.ChatStatus
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import com.melvedor.drarolio.api.v1.auth.type.MuteNotificationType
import graphql.FieldNode
import graphql.Selection
import graphql.TypeWrappers
import util.collections.ListUtils
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as FieldNode

object ChatSummarySelections {

    /**
     * Holds the same two fields as ChatSelections.imageSelections but as a separate list, so a
     * change to one does not reach the other.
     */
    val imageSelections: List<FieldNode> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("url", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Order and nullability match chatFields field for field. A field added to one list has to be
     * added to the other by hand for the two shapes to stay aligned.
     */
    val chatSummaryFields: List<Selection> = ListUtils.listOf(
        FieldNode("__typename", TypeWrappers.notNull(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("id", TypeWrappers.notNull(ScalarTypes.idType), null, emptyList(), emptyList(), emptyList()),
        FieldNode("title", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        FieldNode("type", TypeWrappers.notNull(ChatType.type), null, emptyList(), emptyList(), emptyList()),
        FieldNode("organizationId", ScalarTypes.intType, null, emptyList(), emptyList(), emptyList()),
        FieldNode("image", ImageType2.type, null, emptyList(), emptyList(), imageSelections),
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
