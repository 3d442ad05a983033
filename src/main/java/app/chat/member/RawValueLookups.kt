package app.chat.member

import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus

/**
 * The raw-value lookups of the status enums, as [UserStatusParser] reads them.
 */
fun UserStatus.Companion.fromRawValue(rawValue: String): UserStatus = UserStatusParser.fromRawValue(rawValue)

/**
 * The raw-value lookup of [WorkStatus], as [WorkStatusParser] reads it.
 */
fun WorkStatus.Companion.fromRawValue(rawValue: String): WorkStatus = WorkStatusParser.fromRawValue(rawValue)
