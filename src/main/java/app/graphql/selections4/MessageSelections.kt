package app.graphql.selections4

import com.apollographql.apollo3.api.notNull
import app.graphql.types.PublicUserType
import app.graphql.types.ScalarTypes
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection

object MessageSelections {

    /**
     * The GeneralUser fragment names FullUser, PublicUser and ChatMember as the types it covers,
     * so userFields are read for any of them.
     */
    val generalUserSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        InlineFragment.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(UserSelections.FIELDS).build()
    )

    /**
     * All four fields are non-null. messageId is an Int and timestamp is requested as a plain
     * string.
     */
    val messageFields: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("user", PublicUserType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(generalUserSelections).build(),
        FieldNode.Builder("messageId", ScalarTypes.intType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("timestamp", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )
}
