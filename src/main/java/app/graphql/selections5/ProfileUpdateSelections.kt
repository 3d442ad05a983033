package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import app.graphql.selections4.UserSelections
import app.graphql.types.ScalarTypes

/**
 * Mutation tree that updates the self user's profile and reads back the updated user.
 */
object ProfileUpdateSelections {
    /**
     * General user fields for any GeneralUser variant, plus a role string that may be null.
     */
    val roleFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            InlineFragment.Builder("GeneralUser", listOf("FullUser", "PublicUser", "ChatMember")).condition(emptyList()).selections(UserSelections.FIELDS).build(),
            FieldNode.Builder("role", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        )

    /**
     * updateProfile takes its "details" argument from the variable of the same name and returns a
     * non-null FullUser.
     */
    val profileUpdateFields: List<Selection> =
        listOf(
            FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
            FieldNode.Builder("updateProfile", app.graphql.types.FullUserType.type.notNull()).alias(null).condition(emptyList()).arguments(listOf(Argument(name = "details", value = Variable("details")))).selections(roleFields).build(),
        )

    /**
     * The root type is SelfMutationType. "details" is the only variable this tree needs.
     */
    val selfQuery: List<Selection> =
        listOf(
            FieldNode.Builder("self", app.graphql.types.SelfMutationType.type.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(profileUpdateFields).build(),
        )
}
