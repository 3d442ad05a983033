/*
 * Builds the selection tree for a query that reads the current user's profile fields and invites.
 * The tree is made of nested immutable lists, and each parent entry carries its child list as its
 * last argument. The lists are declared child first. Kotlin initializes object properties from top
 * to bottom, so a parent that referred to a list declared below it would see null.
 */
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

/** Compiled selection sets for the `me.invites` query. */
object MeInvitesSelections {

    /**
     * Invite entries hold only the type name and a UserInvite fragment whose fields come from
     * InvitationSelections, so invite fields are edited there.
     */
    val inviteSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        m_2("UserInvite", listOf("UserInvite"), emptyList(), InvitationSelections.invitationFields)
    )

    /**
     * firstname and lastname pass the scalar type directly instead of through o_2.b as username
     * does. The invites entry hands inviteSelections both to HashCombiner.nonNullListType and to
     * the child slot, so one edit to that list reaches both.
     */
    val meSelections = listOf(
        l_2("__typename", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("id", o_2.b(ScalarTypes.qlID), null, emptyList(), emptyList(), emptyList()),
        l_2("username", o_2.b(ScalarTypes.stringType), null, emptyList(), emptyList(), emptyList()),
        l_2("firstname", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        l_2("lastname", ScalarTypes.stringType, null, emptyList(), emptyList(), emptyList()),
        l_2(
            "invites",
            HashCombiner.nonNullListType(UserInviteType.type, inviteSelections, "selections"),
            null,
            emptyList(),
            emptyList(),
            inviteSelections
        )
    )

    /**
     * root below points at this same list instance, so either name reaches identical selections.
     */
    val meQuerySelections = listOf(
        l_2("me", o_2.b(FullUserType.type), null, emptyList(), emptyList(), meSelections)
    )

    /** The root selections of FetchOrganizationInvitesForUserQuery. */
    val root = meQuerySelections
}
