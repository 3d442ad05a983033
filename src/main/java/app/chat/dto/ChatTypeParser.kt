/*
 * Looks up the raw type with no case folding; unmatched strings map to UNKNOWN__.
 */
package app.chat.dto

import com.melvedor.drarolio.chat.models.ChatType

fun parseChatType(rawValue: String): ChatType = ChatType.Companion.map.getOrDefault(rawValue, ChatType.UNKNOWN__)
