package app.graphql.selections4

import com.apollographql.apollo3.api.notNull
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

// Message type fields
val userMessageFields: List<CompiledSelection> by lazy {
    // Built lazily because it refers to userFields, declared below; an eager top-level initializer
    // would read that property before it is assigned.
    listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("user", PublicUserType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(userFields).build(),
        CompiledField.Builder("messageId", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("timestamp", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )
}

/**
 * __typename lets the response be matched against the three types the GeneralUser fragment covers.
 */
val userFields: List<CompiledSelection> by lazy {
    listOf(
        CompiledField.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledFragment.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(UserSelections.FIELDS).build()
    )
}
