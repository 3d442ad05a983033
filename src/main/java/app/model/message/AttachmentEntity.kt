package app.model.message

import androidx.room.Entity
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
)
