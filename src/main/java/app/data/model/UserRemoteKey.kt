package app.data.model

import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 is replaced by a generated value on insert.
 */
data class UserRemoteKey(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val userId: String,
    val name: String
)
