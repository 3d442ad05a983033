package app.data.generated

import androidx.sqlite.db.SupportSQLiteStatement
import app.database.update.PinCodeExemptOrganizationEntity
import app.model.ModelConverter
import app.templatemessage.form.FieldDao_Impl

/** Binds an Int column value as SQLite's 64-bit integer (the entities' Int ids and counts). */
fun SupportSQLiteStatement.bindLong(index: Int, value: Int) = bindLong(index, value.toLong())

/** The delivered notification's id, the key of delivered_notifications. */
val DeliveredNotificationTable.tableId: Int get() = id

/** The exempt organization's id and name, the id and name columns of pincode_exempt_organization. */
val PinCodeExemptOrganizationEntity.organizationId: Int get() = id

val PinCodeExemptOrganizationEntity.organizationName: String get() = name

/** The database's ModelConverter, looked up once and kept in the DAO as Room's generated DAOs do. */
val FieldDao_Impl.converters: ModelConverter
  get() = __converter ?: __db.getTypeConverter(ModelConverter::class).also { __converter = it }
