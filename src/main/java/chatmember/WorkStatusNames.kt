package chatmember

import app.chat.member.WorkStatusParser
import com.melvedor.drarolio.users.models.WorkStatus

/** The work status of a chat member from the raw value the chat database stores for it. */
fun WorkStatus.Companion.fromRawValue(rawValue: String): WorkStatus = WorkStatusParser.fromRawValue(rawValue)
