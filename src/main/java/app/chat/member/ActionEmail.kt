/*
 * Profile field action that holds an email address, built on SpannableUtils(11).
 */
package app.chat.member

import app.chat.member.ProfileFieldActionType as SpannableUtils

data class ActionEmail(
    val email: String
) : SpannableUtils(11)
