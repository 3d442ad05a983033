/*
 * Lowercases the raw string with a fixed English locale, looks it up, and falls back to REGULAR.
 */
package app.chat.dto

import com.melvedor.drarolio.chat.models.ChatMemberPrivilege
import java.util.Locale

fun parseChatMemberPrivilege(rawValue: String) =
    ChatMemberPrivilege.Companion.map.getOrDefault(rawValue.lowercase(Locale.ENGLISH), ChatMemberPrivilege.REGULAR)
