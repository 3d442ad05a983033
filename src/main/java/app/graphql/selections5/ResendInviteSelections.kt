/*
 * Builds the selection tree for resending an invite under the self field. resendInvite takes
 * inviteId from $inviteId and returns a non-null UserInvite. That result is read as __typename
 * plus the InvitationFields.invitationSelections fields inside a UserInvite fragment. Each val is
 * declared before the val that nests it.
 */
package app.graphql.selections5

import app.graphql.selections4.InvitationFields
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType
import app.graphql.types.UserInviteType
import compiled.Argument
import compiled.FieldNode
import compiled.InlineFragment
import compiled.Selection
import compiled.TypeWrappers
import compiled.Variable

object ResendInviteSelections {
    /**
     * __typename accompanies the fragment, so the invitation fields apply only when the returned
     * type is UserInvite. The same tree also appears in UserInviteSelections, and editing one does
     * not change the other.
     */
    val userInviteSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        InlineFragment(
            typeCondition = "UserInvite",
            possibleTypes = listOf("UserInvite"),
            directives = emptyList(),
            selections = InvitationFields.invitationSelections
        )
    )

    /**
     * resendInvite binds inviteId to a variable of the same name, so $inviteId is the only
     * variable this tree needs.
     */
    val resendInviteSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = TypeWrappers.nonNull(ScalarTypes.stringType),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "resendInvite",
            type = TypeWrappers.nonNull(UserInviteType.type),
            alias = null,
            directives = emptyList(),
            arguments = listOf(
                Argument(
                    name = "inviteId",
                    value = Variable("inviteId")
                )
            ),
            selections = userInviteSelections
        )
    )

    /**
     * Outermost tree, with no __typename at its own level.
     */
    val selfSelections: List<Selection> = listOf(
        FieldNode(
            name = "self",
            type = TypeWrappers.nonNull(SelfMutationType.type),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = resendInviteSelections
        )
    )
}
