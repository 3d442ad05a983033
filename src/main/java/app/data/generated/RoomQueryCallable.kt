package app.data.generated

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.EntityInsertionAdapter
import androidx.room.util.query
import androidx.room.util.getColumnIndexOrThrow
import app.chat.dao.AttachmentDao
import app.chat.dao.ChatDao
import app.chat.dao.DraftDao
import app.chat.dao.MessageDao
import app.chat.dao.MessageWithSenderDao
import app.database.update.OrganizationSettingsDao
import app.database.update.OrganizationSettingsEntity
import app.database.update.PinCodeExemptOrganizationDao
import app.model.message.AttachmentEntity
import java.util.concurrent.Callable

/**
 * One Callable the DAOs hand to Room's coroutine entry points (a_2.b and a_2.c); [kind] picks the
 * work, [receiver] is the DAO and [argument] its rows or its acquired query:
 * 2 reads every organization_settings row, 5 inserts pincode-exempt organizations, 12 reads the
 * attachment of one file id, and 13, 16, 18, 20 and 21 insert the rows of AttachmentDao, ChatDao,
 * DraftDao, MessageDao and MessageWithSenderDao. The inserts run in one transaction and return
 * the row ids in order, -1 for a row that was ignored; the reads release their query when done.
 */
class RoomQueryCallable(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : Callable<Any?> {

    override fun call(): Any? =
        when (kind) {
            2 -> readOrganizationSettings(receiver as OrganizationSettingsDao)
            5 -> {
                val dao = receiver as PinCodeExemptOrganizationDao
                insertAll(dao.__db, dao.__insertAdapterOfPinCodeExemptOrganizationEntity)
            }
            12 -> readAttachment((receiver as AttachmentDao).database)
            13 -> (receiver as AttachmentDao).let { insertAll(it.database, it.insertionAdapter) }
            16 -> (receiver as ChatDao).let { insertAll(it.database, it.insertAdapter) }
            18 -> (receiver as DraftDao).let { insertAll(it.database, it.insertAdapter) }
            20 -> (receiver as MessageDao).let { insertAll(it.database, it.insertAdapter) }
            21 -> (receiver as MessageWithSenderDao).let { insertAll(it.database, it.insertAdapter) }
            else -> throw IllegalArgumentException("No DAO work of kind $kind")
        }

    private fun insertAll(database: RoomDatabase, adapter: EntityInsertionAdapter<Any>): List<Long> {
        database.beginTransaction()
        try {
            val ids = adapter.insertAndReturnIdsList(argument as Collection<Any>)
            database.setTransactionSuccessful()
            return ids
        } finally {
            database.endTransaction()
        }
    }

    /** The attachment whose file_id the query binds, or null when there is none. */
    private fun readAttachment(database: RoomDatabase): AttachmentEntity? {
        val roomQuery = argument as RoomSQLiteQuery
        val cursor = query(database, roomQuery, false, null)
        try {
            if (!cursor.moveToFirst()) return null
            val url = getColumnIndexOrThrow(cursor, "url")
            val fileName = getColumnIndexOrThrow(cursor, "file_name")
            return AttachmentEntity(
                id = cursor.getInt(getColumnIndexOrThrow(cursor, "id")),
                fileId = cursor.getInt(getColumnIndexOrThrow(cursor, "file_id")),
                url = if (cursor.isNull(url)) null else cursor.getString(url),
                contentType = cursor.getString(getColumnIndexOrThrow(cursor, "content_type")),
                fileName = if (cursor.isNull(fileName)) null else cursor.getString(fileName),
            )
        } finally {
            cursor.close()
            roomQuery.release()
        }
    }

    private fun readOrganizationSettings(dao: OrganizationSettingsDao): List<OrganizationSettingsEntity> {
        val roomQuery = argument as RoomSQLiteQuery
        val cursor = query(dao.__db, roomQuery, false, null)
        try {
            val id = getColumnIndexOrThrow(cursor, "id")
            val name = getColumnIndexOrThrow(cursor, "name")
            val imageUrl = getColumnIndexOrThrow(cursor, "image_url")
            val exemptPeriod = getColumnIndexOrThrow(cursor, "mf_exempt_period_in_seconds")
            val allowUnmasking = getColumnIndexOrThrow(cursor, "allow_unmasking")
            val rows = mutableListOf<OrganizationSettingsEntity>()
            while (cursor.moveToNext()) {
                rows.add(
                    OrganizationSettingsEntity(
                        id = cursor.getInt(id),
                        name = cursor.getString(name),
                        imageUrl = if (cursor.isNull(imageUrl)) null else cursor.getString(imageUrl),
                        mfExemptPeriodInSeconds = cursor.getLong(exemptPeriod),
                        allowUnmasking = cursor.getInt(allowUnmasking) != 0,
                    ),
                )
            }
            return rows
        } finally {
            cursor.close()
            roomQuery.release()
        }
    }
}
