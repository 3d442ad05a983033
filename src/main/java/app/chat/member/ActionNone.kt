package app.chat.member

import app.chat.member.ProfileFieldActionType as SpannableUtils

/**
 * A profile field whose value does nothing when tapped (plain text, dropdown and date values). Passes the
 * same base argument 11 as ActionEmail, ActionLink and ActionPhone.
 */
object ActionNone : SpannableUtils(11)
