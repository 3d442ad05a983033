package app.chat.member

import app.api.errors.SpannableUtils

/**
 * The url is kept exactly as given, with no check here.
 */
data class ActionLink(
    val url: String
) : SpannableUtils(11)
