package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import app.graphql.selections4.InvitationFields
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType
import app.graphql.types.UserInviteType
import com.apollographql.apollo3.api.CompiledArgument as Argument
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledFragment as InlineFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable

/**
 * Tree for self, then cancelInvite(inviteId). The only variable needed is inviteId.
 */
object UserInviteSelections {
    /**
     * Invitation fields apply only when __typename is UserInvite. These are the same contents as
     * ResendInviteSelections.userInviteSelections.
     */
    val userInviteSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = ScalarTypes.stringType.notNull(),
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
     * cancelInvite is non-null and returns the cancelled invite through the fragment above.
     */
    val cancelInviteSelections: List<Selection> = listOf(
        FieldNode(
            name = "__typename",
            type = ScalarTypes.stringType.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        FieldNode(
            name = "cancelInvite",
            type = UserInviteType.type.notNull(),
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
     * Root of the operation, with no __typename at this level.
     */
    val selfSelections: List<Selection> = listOf(
        FieldNode(
            name = "self",
            type = SelfMutationType.type.notNull(),
            alias = null,
            directives = emptyList(),
            arguments = emptyList(),
            selections = cancelInviteSelections
        )
    )
}
