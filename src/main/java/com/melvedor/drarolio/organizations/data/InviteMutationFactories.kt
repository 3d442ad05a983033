package com.melvedor.drarolio.organizations.data

import app.graphql3.DeclineOrganizationInviteMutation
import app.graphql3.WelnoRoByIdMutation

/** The decline mutation for the invite with this id. */
internal fun DeclineOrganizationInviteMutation(organizationInviteId: Int): DeclineOrganizationInviteMutation =
    DeclineOrganizationInviteMutation(inviteId = organizationInviteId)

/** The join mutation for the organization with this id. */
internal fun WelnoRoByIdMutation(organizationId: Int): WelnoRoByIdMutation =
    WelnoRoByIdMutation(id = organizationId)
