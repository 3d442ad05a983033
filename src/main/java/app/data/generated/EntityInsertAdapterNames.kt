package app.data.generated

import androidx.sqlite.db.SupportSQLiteStatement
import app.database.update.PinCodeExemptOrganizationEntity

/** Binds an Int column value as SQLite's 64-bit integer (the entities' Int ids and counts). */
fun SupportSQLiteStatement.bindLong(index: Int, value: Int) = bindLong(index, value.toLong())

/** The delivered notification's id, the key of delivered_notifications. */
val DeliveredNotificationTable.tableId: Int get() = id

/** The exempt organization's id and name, the id and name columns of pincode_exempt_organization. */
val PinCodeExemptOrganizationEntity.organizationId: Int get() = id

val PinCodeExemptOrganizationEntity.organizationName: String get() = name

