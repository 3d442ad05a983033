package app.graphql.selections5

import app.graphql.selections4.InvitationSelections
import app.graphql.types.FullUserType
import app.graphql.types.ScalarTypes
import app.graphql.types.UserInviteType
import f.HashCombiner
import x1.l_2
import x1.m_2
import x1.o_2
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField as l_2
import com.apollographql.apollo3.api.CompiledFragment as m_2

/** Compiled selection sets for the `me.invites` query. */
object MeInvitesSelections {

    /**
     * This must stay above meSelections, which captures it while initialising.
     */
    val inviteSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("UserInvite", listOf("UserInvite"), emptyList(), InvitationSelections.invitationFields)
    )

    /**
     * "invites" passes inviteSelections both to the list-type helper and as the field's child
     * list. Both places must name the same list.
     */
    val meSelections = listOf(
        l_2.Builder("__typename", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("id", ScalarTypes.idType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("username", ScalarTypes.stringType.notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("firstname", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("lastname", ScalarTypes.stringType).alias(null).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
        l_2.Builder("invites", UserInviteType.type.list().notNull()).alias(null).condition(emptyList()).arguments(emptyList()).selections(inviteSelections).build()
    )

    /**
     * This is the root list. It holds only "me", with no __typename entry beside it.
     */
    val meQuerySelections = listOf(
        l_2("me", o_2.b(FullUserType.type), null, emptyList(), emptyList(), meSelections)
    )

    /** The root selections of FetchOrganizationInvitesForUserQuery. */
    val root = meQuerySelections
}
