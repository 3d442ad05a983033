package app.chat.member

import app.api.errors.SpannableUtils

/**
 * A null extension means the number has no extension part.
 */
data class ActionPhone(
    val phoneNumber: String,
    val extension: String?
) : SpannableUtils(11)
