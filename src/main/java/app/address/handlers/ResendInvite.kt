/*
 * Contact action asking for the wrapped pending invite to be sent again.
 */
package app.address.handlers

import app.chat.member.UserInvite

data class ResendInvite(val invite: UserInvite) : ContactAction()
