package app.graphql.selections4

import com.apollographql.apollo3.api.notNull
import app.graphql.types.FileType
import app.graphql.types.MessageTemplateFormType
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

// MARK: - User Union

val userUnion: List<CompiledSelection> by lazy {
    // The GeneralUser fragment applies only when __typename is FullUser, PublicUser or ChatMember;
    // any other sender type returns just __typename.
    listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledFragment.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(UserSelections.FIELDS).build()
    )
}

// MARK: - Attachment Union

val attachmentUnion: List<CompiledSelection> by lazy {
    // Image and File attachments get the file fields; any other concrete type returns only
    // __typename.
    listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledFragment.Builder("Attachment", listOf("Image", "File")).condition(emptyList()).selections(FileSelections.FIELDS).build()
    )
}

// MARK: - Template

val templateUnion: List<CompiledSelection> by lazy {
    // The fragment's type condition and its single possible type are both MessageTemplateForm.
    listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledFragment.Builder("MessageTemplateForm", listOf("MessageTemplateForm")).condition(emptyList()).selections(MessageTemplateSelections.FIELDS).build()
    )
}

// MARK: - Message Detail

val messageFields: List<CompiledSelection> by lazy {
    // message, attachment and template are the only nullable fields, so a null attachment or
    // template skips its nested selections.
    listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("id", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("message", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("uniqueId", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("type", MessageType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("priorityType", MessagePriority.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("sender", PublicUserType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(userUnion).build(),
        CompiledField.Builder("attachment", FileType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(attachmentUnion).build(),
        CompiledField.Builder("template", MessageTemplateFormType.type).alias(null).condition(emptyList()).arguments(emptyList()).selections(templateUnion).build()
    )
}
