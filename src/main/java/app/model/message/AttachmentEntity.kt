package app.model.message

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on fileId lets message rows reference it as a foreign-key parent.
 */
@Entity(
    indices = [Index(value = ["fileId"], unique = true)],
    tableName = "attachment",
)
data class AttachmentEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    val fileId: Int,
    val url: String?,
    val contentType: String,
    val fileName: String?,
    val size: Long = 0
) {
    /**
     * An attachment row under the names the chat repository builds it with: [id] is the file id
     * the message rows point at, and the row is keyed by it as well.
     */
    @Ignore
    constructor(id: Int, url: String?, contentType: String, fileName: String?) :
        this(id = id, fileId = id, url = url, contentType = contentType, fileName = fileName)
}
