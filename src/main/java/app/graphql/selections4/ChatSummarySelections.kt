package app.graphql.selections4

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import app.graphql.types.ImageType2 as ImageType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.ChatStatus
import com.melvedor.drarolio.api.v1.auth.type.ChatType
import com.melvedor.drarolio.api.v1.auth.type.MuteNotificationType
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledSelection as Selection

/**
 * Same fields as ChatSelections.chatFields without lastMessage, so a summary carries no message,
 * read receipt or sender data.
 */
object ChatSummarySelections {

    /**
     * Declared before chatSummaryFields, which reads it for the image field during initialization.
     */
    val imageSelections: List<FieldNode> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("url", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * id is ID-typed while organizationId is a nullable Int. muted may be empty but never holds
     * null entries.
     */
    val chatSummaryFields: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("title", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("type", ChatType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("organizationId", ScalarTypes.intType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("image", ImageType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(imageSelections).build(),
        FieldNode.Builder("isArchived", ScalarTypes.booleanType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("muted", MuteNotificationType.type.notNull().list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("status", ChatStatus.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("dateCreated", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )
}
