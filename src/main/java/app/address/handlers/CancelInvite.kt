/*
 * Contact action carrying a pending invite that the user chose to cancel.
 */
package app.address.handlers

import app.chat.member.UserInvite

data class CancelInvite(val invite: UserInvite) : ContactAction()
