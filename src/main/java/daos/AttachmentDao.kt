package daos

import androidx.room.Dao
import androidx.room.Query
import app.model.message.AttachmentEntity
import com.melvedor.drarolio.common.EntityDao

/**
 * The files sent or received in chats, in the auth database's `attachment` table. Message rows
 * point at an attachment through its file_id.
 */
@Dao
abstract class AttachmentDao : EntityDao<AttachmentEntity>() {

    /**
     * Null when no attachment has this file id.
     */
    @Query("SELECT * FROM attachment WHERE file_id = :fileId")
    abstract suspend fun getByFileId(fileId: Int): AttachmentEntity?

    /**
     * Gives the attachment of the message with this unique id its uploaded file id and url.
     */
    @Query("\n    UPDATE attachment\n    SET file_id = :fileId,\n        url = :url\n    WHERE file_id IN (SELECT file_id FROM message WHERE unique_id = :uniqueId)\n  ")
    abstract suspend fun insert(fileId: Int, url: String?, uniqueId: String)
}
