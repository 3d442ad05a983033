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
            FieldNode(
                name = "__typename",
                alias = null,
                type = ScalarTypes.stringType.notNull(),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            InlineFragment(
                typeCondition = "GeneralUser",
                possibleTypes = listOf("FullUser", "PublicUser", "ChatMember"),
                directives = emptyList(),
                selections = UserSelections.generalUserSelections,
            ),
            FieldNode(
                name = "role",
                alias = null,
                type = ScalarTypes.stringType,
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
        )

    /**
     * updateProfile takes its "details" argument from the variable of the same name and returns a
     * non-null FullUser.
     */
    val profileUpdateFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = ScalarTypes.stringType.notNull(),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "updateProfile",
                alias = null,
                type = app.graphql.types.FullUserType.type.notNull(),
                arguments = listOf(Argument(name = "details", value = Variable("details"))),
                directives = emptyList(),
                selections = roleFields,
            ),
        )

    /**
     * The root type is SelfMutationType. "details" is the only variable this tree needs.
     */
    val selfQuery: List<Selection> =
        listOf(
            FieldNode(
                name = "self",
                alias = null,
                type = app.graphql.types.SelfMutationType.type.notNull(),
                arguments = emptyList(),
                directives = emptyList(),
                selections = profileUpdateFields,
            ),
        )
}
