/*
 * Turns a raw priority string into a MessagePriority through MessagePriority.map, giving UNKNOWN__
 * when there is no match.
 */
package app.chat.message

import com.melvedor.drarolio.chat.message.models.MessagePriority

object MessagePriorityParser {

    @JvmStatic
    fun fromRawValue(rawValue: String): MessagePriority = MessagePriority.map
        .getOrDefault(rawValue, MessagePriority.UNKNOWN__)
}
