/*
 * Maps a raw string to its MessageType, giving UNKNOWN_ when unmatched.
 */
package app.chat.message

import com.melvedor.drarolio.chat.message.models.MessageType

object MessageTypeParser {

    fun parse(rawValue: String): MessageType {
        return MessageType.map.getOrDefault(rawValue, MessageType.UNKNOWN_)
    }
}
