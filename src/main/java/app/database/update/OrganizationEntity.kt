/*
 * Room entity for one row of the organization table, keyed by id.
 */
package app.database.update

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "organization"
)
/**
 * The URL and timezone columns may be null, but domains may not, so callers must pass an empty
 * list instead.
 */
data class OrganizationEntity(
    @PrimaryKey
    @ColumnInfo("id")
    val id: Int,
    @ColumnInfo("name")
    val name: String,
    @ColumnInfo("avatar_url")
    val avatarUrl: String?,
    @ColumnInfo("tos_url")
    val tosUrl: String?,
    @ColumnInfo("privacy_policy_url")
    val privacyPolicyUrl: String?,
    @ColumnInfo("timezone")
    val timezone: String?,
    @ColumnInfo("domains")
    val domains: List<String>,
)
