/*
 * Profile field action that holds a URL, built on SpannableUtils(11).
 */
package app.chat.member

import app.chat.member.ProfileFieldActionType as SpannableUtils

data class ActionLink(
    val url: String
) : SpannableUtils(11)
