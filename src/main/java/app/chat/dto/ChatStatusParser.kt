/*
 * Looks up the raw status exactly as given, with no case folding; unknown values become ACTIVE.
 */
package app.chat.dto

import com.melvedor.drarolio.chat.models.ChatStatus

fun parseChatStatus(rawValue: String) =
    ChatStatus.Companion.map.getOrDefault(rawValue, ChatStatus.ACTIVE)
