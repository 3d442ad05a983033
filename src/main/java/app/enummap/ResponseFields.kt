package app.enummap

import app.graphql3.SelfInfo
import app.graphql3.UserEula

// The result flags of the account mutations, under the names the response mapper reads.

/** Whether the user's acceptance of the EULA was recorded (AcceptEulaMutation's acceptEula). */
internal val UserEula.acceptedEula get() = acceptEula

/** Whether the password was changed (ChangePasswordMutation's changePassword). */
internal val SelfInfo.passwordChanged get() = changePassword

/** The organization joined by id (WelnoRoByIdMutation's welnoRo). */
internal val app.graphql3.User2.organization get() = welnoRo

/** The organization joined with an invite code (the invite-code join's welnoRoWithInviteCode). */
internal val app.graphql3.UserFields.organization get() = welnoRoWithInviteCode

/** Whether the address is free to register (IsAddressAvailableQuery's isAddressAvailable). */
internal val app.auth.graphql.IsAddressAvailableData.available get() = isAddressAvailable

/** The accepted invite (AcceptOrganizationInviteMutation's acceptOrganizationInvite). */
internal val app.graphql3.Self5.invite get() = acceptOrganizationInvite

/** The organization of the accepted invite. */
internal val app.graphql3.AcceptOrganizationInvite.organization get() = organizationFields
