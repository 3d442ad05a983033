/*
 * Describes a mutation that declines an organization invite: self →
 * declineOrganizationInvite(inviteId), whose non-null boolean result is the only value read back.
 * declineInviteSelections must stay above selfSelections because the outer list embeds it at
 * initialization.
 */
package app.graphql.selections5

import app.graphql.compiled.FieldNode
import app.graphql.compiled.Selection
import app.graphql.compiled.TypeWrappers.notNull
import app.graphql.compiled.Variable
import app.graphql.compiled.Argument
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType
import app.graphql.types.ScalarTypes as scalars

object DeclineInviteSelections {

    val declineInviteSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "__typename",
            type = notNull(scalars.stringType),
            fieldName = "__typename"
        ),
        FieldNode(
            responseName = "declineOrganizationInvite",
            type = notNull(scalars.booleanType),
            fieldName = "declineOrganizationInvite",
            arguments = listOf(
                Argument("inviteId", Variable("inviteId"))
            )
        )
    )

    /**
     * The root list carries no __typename, while the nested list does.
     */
    val selfSelections: List<Selection> = listOf(
        FieldNode(
            responseName = "self",
            type = notNull(SelfMutationType.type),
            fieldName = "self",
            selections = declineInviteSelections
        )
    )
}
