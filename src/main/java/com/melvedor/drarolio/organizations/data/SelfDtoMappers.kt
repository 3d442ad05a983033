/*
 * Gives the generated GraphQL results common names (self, tosAccepted, declined, tosStatus). Every
 * shape carrying OrganizationFields is funnelled through toSelfOrganization into SelfDto values.
 * Only the invite fragment fills inviteId and status; the results of joining, creating and
 * accepting wrap the organization alone, so those two fields stay null.
 */
package com.melvedor.drarolio.organizations.data

import app.graphql.fragment.InviteFragment
import app.graphql.fragment.OrganizationFields
import app.graphql3.CreateNewOrganization
import app.graphql3.CreateNewOrganizationData
import app.graphql3.DeclineInviteSelf
import app.graphql3.Me2
import app.graphql3.MeData
import app.graphql3.MeTosStatus
import app.graphql3.Self5
import app.graphql3.Self6
import app.graphql3.User2
import app.graphql3.UserData
import app.graphql3.UserFields
import app.graphql3.UserQueryData

/** The created organization, the root the other organization mutations call self. */
internal val CreateNewOrganizationData.self: CreateNewOrganization
    get() = createNewOrganization

/** The signed-in user with their invites. */
internal val MeData.self: Me2
    get() = me

/** The user who joined an organization by its id. */
internal val UserData.self: User2
    get() = user

/** The user who joined an organization by an invite code. */
internal val UserQueryData.self: UserFields
    get() = user

/**
 * The value of the acceptOrganizationTos field.
 */
internal val Self6.tosAccepted: Boolean
    get() = acceptOrganizationTos

/**
 * The value of the declineOrganizationInvite field.
 */
internal val DeclineInviteSelf.declined: Boolean
    get() = declineOrganizationInvite

/**
 * Wraps the organizationTosStatus flag in TosStatus as its accepted value.
 */
internal val MeTosStatus.tosStatus: SelfDto.Organization.TosStatus
    get() = SelfDto.Organization.TosStatus(organizationTosStatus)

/**
 * Arguments go by position, so their order must match SelfDto.Organization's constructor. The
 * three nullable strings share a type, and a swap among them would still compile.
 */
internal fun OrganizationFields.toSelfOrganization(): SelfDto.Organization =
    SelfDto.Organization(id, name, image, termsOfServiceUrl, privacyPolicyUrl)

/**
 * The accepted organization sits under acceptOrganizationInvite, and its OrganizationFields are
 * read there.
 */
internal fun Self5.toOrganizationInvite(): SelfDto.OrganizationInvite =
    SelfDto.OrganizationInvite(acceptOrganizationInvite.organizationFields.toSelfOrganization())

internal fun CreateNewOrganization.toOrganizationInvite(): SelfDto.OrganizationInvite =
    SelfDto.OrganizationInvite(organizationFields.toSelfOrganization())

/**
 * Reads the organization from welnoRo; the invite-code variant below reads welnoRoWithInviteCode
 * instead.
 */
internal fun User2.toOrganizationInvite(): SelfDto.OrganizationInvite =
    SelfDto.OrganizationInvite(welnoRo.organizationFields.toSelfOrganization())

internal fun UserFields.toOrganizationInvite(): SelfDto.OrganizationInvite =
    SelfDto.OrganizationInvite(welnoRoWithInviteCode.organizationFields.toSelfOrganization())

/** One entry per invite, in the server's order. */
internal fun Me2.toOrganizationInvite(): List<SelfDto.OrganizationInvite> =
    invites.map { it.inviteFragment.toOrganizationInvite() }

/**
 * status is the enum's raw server string, so a value this client does not know still passes
 * through as text.
 */
internal fun InviteFragment.toOrganizationInvite(): SelfDto.OrganizationInvite =
    SelfDto.OrganizationInvite(
        organization = organization.organizationFields.toSelfOrganization(),
        inviteId = id,
        status = inviteStatus.rawValue,
    )
