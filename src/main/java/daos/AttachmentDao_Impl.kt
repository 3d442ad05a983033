/*
 * Maps `attachment` rows to and from AttachmentEntity over the given RoomDatabase. Inserts and
 * whole-row updates go through two adapters built once in init, and both fill their first five
 * placeholders with one shared binder, so the column order is kept in one place. The file-id
 * lookup and the upload update each prepare their own statement. Reads run read-only and writes
 * run in a transaction, and every prepared statement is closed in a finally block even when
 * stepping throws.
 */
package daos

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.model.message.AttachmentEntity

/**
 * Room's implementation of [AttachmentDao] over the auth database's `attachment` table. The
 * table has no size column, so a row read back has the entity's default size.
 */
public class AttachmentDao_Impl(
  __db: RoomDatabase,
) : AttachmentDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfAttachmentEntity: EntityInsertAdapter<AttachmentEntity>

  private val __updateAdapterOfAttachmentEntity: EntityDeleteOrUpdateAdapter<AttachmentEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAttachmentEntity = object : EntityInsertAdapter<AttachmentEntity>() {
      // nullif turns an id of 0 into NULL, so a new entity left at id 0 gets a fresh rowid. With
      // OR IGNORE a conflicting row is skipped, and Room then reports -1 instead of a rowid.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `attachment` (`id`,`file_id`,`url`,`content_type`,`file_name`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AttachmentEntity) {
        __bindAttachmentEntity(statement, entity)
      }
    }
    this.__updateAdapterOfAttachmentEntity = object : EntityDeleteOrUpdateAdapter<AttachmentEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `attachment` SET `id` = ?,`file_id` = ?,`url` = ?,`content_type` = ?,`file_name` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AttachmentEntity) {
        __bindAttachmentEntity(statement, entity)
        // Placeholder 6 is the WHERE id, so the row is found by the entity's own id while
        // placeholders 1 to 5 rewrite every column, the id included.
        statement.bindLong(6, entity.id.toLong())
      }
    }
  }

  public override suspend fun insert(entity: AttachmentEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAttachmentEntity.insertAndReturnId(_connection, entity)
  }

  public override suspend fun insertAll(entities: List<AttachmentEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAttachmentEntity.insertAndReturnIdsList(_connection, entities)
  }

  public override suspend fun update(entity: AttachmentEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAttachmentEntity.handle(_connection, entity)
  }

  public override suspend fun getByFileId(fileId: Int): AttachmentEntity? {
    val _sql: String = "SELECT * FROM attachment WHERE file_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, fileId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFileId: Int = getColumnIndexOrThrow(_stmt, "file_id")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "file_name")
        // The statement is stepped only once, so when several rows share the file id only the
        // first one the query yields comes back. content_type is read as non-null text, while url
        // and file_name may be NULL.
        if (_stmt.step()) {
          AttachmentEntity(
            id = _stmt.getLong(_columnIndexOfId).toInt(),
            fileId = _stmt.getLong(_columnIndexOfFileId).toInt(),
            url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl),
            contentType = _stmt.getText(_columnIndexOfContentType),
            fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName),
          )
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insert(fileId: Int, url: String?, uniqueId: String) {
    val _sql: String = "\n    UPDATE attachment\n    SET file_id = ?,\n        url = ?\n    WHERE file_id IN (SELECT file_id FROM message WHERE unique_id = ?)\n  "
    // Updates every attachment row whose file_id equals the file_id of a message with this unique
    // id; when no message matches, the subquery is empty and nothing changes. Example: a message
    // pointing at file 5 and a call with fileId 42 move that attachment row from 5 to 42 and store
    // the new url.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, fileId.toLong())
        if (url == null) _stmt.bindNull(2) else _stmt.bindText(2, url)
        _stmt.bindText(3, uniqueId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Placeholders 1 to 5 follow the column list of both adapter queries. url and file_name bind
   * NULL when absent, and content_type is always bound as text.
   */
  private fun __bindAttachmentEntity(statement: SQLiteStatement, entity: AttachmentEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindLong(2, entity.fileId.toLong())
    val _tmpUrl: String? = entity.url
    if (_tmpUrl == null) statement.bindNull(3) else statement.bindText(3, _tmpUrl)
    statement.bindText(4, entity.contentType)
    val _tmpFileName: String? = entity.fileName
    if (_tmpFileName == null) statement.bindNull(5) else statement.bindText(5, _tmpFileName)
  }
}
