/*
 * Defines the compiled GraphQL selection set for a message detail as top-level lazy lists, each
 * built on first access and reused afterwards. messageFields holds the scalar and enum fields and
 * three object fields. The sender, attachment and template fields each get a sub-selection of
 * __typename plus one fragment, so the fragment's fields apply only when the returned type is
 * among the fragment's listed types.
 */
package app.graphql.selections4

import app.graphql.types.FileType
import app.graphql.types.MessageTemplateFormType
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import x1.CompiledField
import x1.CompiledFragment
import x1.CompiledSelection
import x1.notNull

// MARK: - User Union

val userUnion: List<CompiledSelection> by lazy {
    // Sender sub-selection: the GeneralUser fragment covers FullUser, PublicUser and ChatMember
    // results and pulls in UserSelections.selections.
    listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember"), emptyList(), UserSelections.selections)
    )
}

// MARK: - Attachment Union

val attachmentUnion: List<CompiledSelection> by lazy {
    // Attachment sub-selection, with the file fields shared by Image and File results.
    listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("Attachment", listOf("Image", "File"), emptyList(), FileSelections.selections)
    )
}

// MARK: - Template

val templateUnion: List<CompiledSelection> by lazy {
    // Template sub-selection; its fragment lists only MessageTemplateForm itself as a matching
    // type.
    listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("MessageTemplateForm", listOf("MessageTemplateForm"), emptyList(), MessageTemplateSelections.selections)
    )
}

// MARK: - Message Detail

val messageFields: List<CompiledSelection> by lazy {
    // Only message, attachment and template lack notNull, so the response may hold null for them;
    // every other field here must be present.
    listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("id", ScalarTypes.intType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("message", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        CompiledField("uniqueId", ScalarTypes.idType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("type", MessageType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("priorityType", MessagePriority.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("sender", PublicUserType.type.notNull(), null, emptyList(), emptyList(), userUnion),
        CompiledField("attachment", FileType.type, null, emptyList(), emptyList(), attachmentUnion),
        CompiledField("template", MessageTemplateFormType.type, null, emptyList(), emptyList(), templateUnion)
    )
}
