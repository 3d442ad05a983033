package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as FieldNode
import app.graphql.types.FullUserType
import app.graphql.types.ScalarTypes

/** Selection set for the current user's id and EULA status. */
object CurrentUserSelections {
    /**
     * id uses the ID scalar and eulaStatus is a non-null Boolean, so both are present in every
     * successful response.
     */
    val userFields = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        FieldNode.Builder("eulaStatus", ScalarTypes.booleanType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build()
    )
    /**
     * Root selection for me. It must stay below userFields, which it reads at initialization.
     */
    val meFields = listOf(
        FieldNode.Builder("me", FullUserType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(userFields).build()
    )

}
