package app.graphql.selections5

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as FieldNode
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable as Variable
import com.apollographql.apollo3.api.CompiledArgument as Argument
import app.graphql.types.ScalarTypes
import app.graphql.types.SelfMutationType

object DeclineInviteSelections {

    /**
     * declineOrganizationInvite returns a non-null Boolean, so it takes no sub-selection. Its
     * argument and variable share the name "inviteId".
     */
    val declineInviteSelections: List<Selection> = listOf(
        FieldNode.Builder("__typename", ScalarTypes.stringType.notNull()).build(),
        FieldNode.Builder("declineOrganizationInvite", ScalarTypes.booleanType.notNull()).arguments(listOf(
                Argument("inviteId", Variable("inviteId"))
            )).build()
    )

    /**
     * Declared below declineInviteSelections because object properties initialise in declaration
     * order.
     */
    val selfSelections: List<Selection> = listOf(
        FieldNode.Builder("self", SelfMutationType.type.notNull()).selections(declineInviteSelections).build()
    )
}
