package app.chat.dto

import com.melvedor.drarolio.chat.models.ChatStatus

/**
 * The chat-status parser under the object name the converters call it by.
 */
object ChatStatusParser {
    /** Unrecognised values become ACTIVE. */
    fun parseChatStatus(rawValue: String): ChatStatus = app.chat.dto.parseChatStatus(rawValue)
}
