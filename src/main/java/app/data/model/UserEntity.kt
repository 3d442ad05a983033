/*
 * Maps one row of the users table to a Room entity. Status and work status are stored as raw
 * strings and turned into typed values by getters, while the full name is computed once per
 * instance and not stored.
 */
package app.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.chat.member.fromRawValue
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import java.time.LocalDateTime

/**
 * Room can store the LocalDateTime and list columns only through type converters registered on the
 * database.
 */
@Entity(
    tableName = "users"
)
data class UserEntity(
    @PrimaryKey
    @ColumnInfo("id") val id: String,
    @ColumnInfo("first_name") val firstName: String,
    @ColumnInfo("last_name") val lastName: String,
    @ColumnInfo("avatar_url") val avatarUrl: String?,
    @ColumnInfo("username") val username: String,
    @ColumnInfo("job_title") val jobTitle: String?,
    @ColumnInfo("invite_code") val inviteCode: String?,
    @ColumnInfo("work_status") val workStatus: String,
    @ColumnInfo("status_description") val statusDescription: String?,
    @ColumnInfo("status_expiry_date") val statusExpiryDate: LocalDateTime?,
    @ColumnInfo("alt_contact_id") val altContactId: String?,
    @ColumnInfo("work_status_reset_fields")
    val workStatusResetFields: List<WorkStatusResetField?>,
    @ColumnInfo("status")
    val status: String,
    @ColumnInfo("is_directory_synced")
    val isDirectorySynced: Boolean,
) {
    /**
     * The Ignore on the delegate keeps this lazy field out of the table; first name A and last
     * name B give A B.
     */
    @delegate:Ignore
    val fullName: String by lazy { "$firstName $lastName" }

    // parsed on every access from the stored raw value
    val userStatus: UserStatus
        get() = UserStatus.fromRawValue(status)

    val workStatusValue: WorkStatus
        get() = WorkStatus.fromRawValue(workStatus)
}
