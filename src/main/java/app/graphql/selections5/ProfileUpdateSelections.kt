/*
 * Selection tree for updating the profile under self from a details variable, then reading back
 * the user's general fields and role. selfQuery is the root and wraps profileUpdateFields, which
 * wraps roleFields. The order of the vals keeps each reference initialised before it is used.
 */
package app.graphql.selections5

import app.graphql.core.Argument
import app.graphql.core.FieldNode
import app.graphql.core.InlineFragment
import app.graphql.core.Selection
import app.graphql.core.TypeWrappers
import app.graphql.core.Variable
import app.graphql.selections4.UserSelections
import app.graphql.types.ScalarTypes

/**
 * Holds the three lists as shared read-only vals.
 */
object ProfileUpdateSelections {
    /**
     * Selections on the updated user: UserSelections.generalUserSelections under a GeneralUser
     * fragment for FullUser, PublicUser and ChatMember, plus role as a String with no nonNull
     * wrapper.
     */
    val roleFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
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
     * updateProfile passes $details as its details argument and is declared to return a non-null
     * FullUserType, selected through roleFields.
     */
    val profileUpdateFields: List<Selection> =
        listOf(
            FieldNode(
                name = "__typename",
                alias = null,
                type = TypeWrappers.nonNull(ScalarTypes.stringType),
                arguments = emptyList(),
                directives = emptyList(),
                selections = emptyList(),
            ),
            FieldNode(
                name = "updateProfile",
                alias = null,
                type = TypeWrappers.nonNull(app.graphql.types.FullUserType.type),
                arguments = listOf(Argument(name = "details", value = Variable("details"))),
                directives = emptyList(),
                selections = roleFields,
            ),
        )

    /**
     * Root selection: self is typed as SelfMutationType, and details is the only variable
     * referenced anywhere in the tree.
     */
    val selfQuery: List<Selection> =
        listOf(
            FieldNode(
                name = "self",
                alias = null,
                type = TypeWrappers.nonNull(app.graphql.types.SelfMutationType.type),
                arguments = emptyList(),
                directives = emptyList(),
                selections = profileUpdateFields,
            ),
        )
}
