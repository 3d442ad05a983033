package app.database.update

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "organization"
)
/**
 * id is the primary key, so with the DAO's REPLACE strategy a second save with the same id
 * overwrites the row.
 */
data class OrganizationEntity(
    @PrimaryKey
    @ColumnInfo("id")
    val id: Int,
    @ColumnInfo("name")
    val name: String,
    @ColumnInfo("avatarUrl")
    val avatarUrl: String?,
    @ColumnInfo("tosUrl")
    val tosUrl: String?,
    @ColumnInfo("privacyPolicyUrl")
    val privacyPolicyUrl: String?,
    @ColumnInfo("timezone")
    val timezone: String?,
    @ColumnInfo("domains")
    val domains: List<String>,
)
