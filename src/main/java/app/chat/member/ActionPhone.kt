/*
 * Profile field action that holds a phone number and an optional extension.
 */
package app.chat.member

import app.chat.member.ProfileFieldActionType as SpannableUtils

data class ActionPhone(
    val phoneNumber: String,
    val extension: String?
) : SpannableUtils(11)
