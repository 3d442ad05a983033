package app.database.update

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * The insert adapter of OrganizationSettingsDao. [kind] picks the statement: 0 inserts an
 * organization_settings row (ignored when its id is already there, so that the DAO's upsert
 * updates it instead), with the columns of EntityDeletionAdapter's update of that table.
 */
@Suppress("DEPRECATION")
class EntityStatementAdapter(
    database: RoomDatabase,
    val kind: Int,
) : EntityInsertionAdapter<Any>(database) {

    override fun createQuery(): String = when (kind) {
        0 -> "INSERT OR IGNORE INTO `organization_settings` (`id`,`name`,`image_url`,`mf_exempt_period_in_seconds`,`allow_unmasking`) VALUES (?,?,?,?,?)"
        else -> throw IllegalArgumentException("No insert statement of kind $kind")
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        val settings = entity as OrganizationSettingsEntity
        statement.bindLong(1, settings.id.toLong())
        statement.bindString(2, settings.name)
        val imageUrl = settings.imageUrl
        if (imageUrl == null) statement.bindNull(3) else statement.bindString(3, imageUrl)
        statement.bindLong(4, settings.mfExemptPeriodInSeconds)
        statement.bindLong(5, if (settings.allowUnmasking) 1L else 0L)
    }
}
