package app.database.update

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.message.AttachmentEntity

/**
 * AttachmentDao's insert adapter ([kind] 10): a row whose key is taken is ignored, as
 * EntityDao.insert asks, and an id of 0 is bound as NULL so SQLite assigns the next one.
 */
class InsertionAdapter(
    database: RoomDatabase,
    val kind: Int,
) : EntityInsertionAdapter<Any>(database) {

    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `attachment` (`id`,`file_id`,`url`,`content_type`,`file_name`) VALUES (nullif(?, 0),?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        val attachment = entity as AttachmentEntity
        statement.bindLong(1, attachment.id.toLong())
        statement.bindLong(2, attachment.fileId.toLong())
        val url = attachment.url
        if (url == null) statement.bindNull(3) else statement.bindString(3, url)
        statement.bindString(4, attachment.contentType)
        val fileName = attachment.fileName
        if (fileName == null) statement.bindNull(5) else statement.bindString(5, fileName)
    }
}
