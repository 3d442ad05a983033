/*
 * Builds the selection for a user message: type name, message id, timestamp and a non-null user,
 * whose sub-selection is userFields.
 */
package app.graphql.selections4

import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import x1.CompiledField
import x1.CompiledFragment
import x1.CompiledSelection
import x1.notNull

// Message type fields
val userMessageFields: List<CompiledSelection> by lazy {
    // Lazy, so userFields, which is declared below, is already built when this list reads it.
    listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("user", PublicUserType.type.notNull(), null, emptyList(), emptyList(), userFields),
        CompiledField("messageId", ScalarTypes.intType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("timestamp", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList())
    )
}

/**
 * Same entries as userUnion: __typename plus the GeneralUser fragment over FullUser, PublicUser
 * and ChatMember, reading UserSelections.selections.
 */
val userFields: List<CompiledSelection> by lazy {
    listOf(
        CompiledField("__typename", ScalarTypes.stringType.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember"), emptyList(), UserSelections.selections)
    )
}
