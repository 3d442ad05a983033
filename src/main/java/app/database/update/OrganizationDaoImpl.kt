/*
 * Reads and writes the organization table through Room's connection-based API. Three statement
 * adapters share one binding routine: an insert that leaves existing ids untouched, an insert that
 * replaces them, and an update keyed by id. Each suspending method runs its adapter or query
 * inside performSuspending. The domains list is converted to and from text by a ModelConverter
 * that is looked up from the database on first use and cached in the DAO, with the lookup guarded
 * by a lock on the DAO.
 */
package app.database.update

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.model.ModelConverter

/**
 * Room's implementation of [OrganizationDao2] over the `organization` table, which the auth and the
 * public database both hold. The domains list is stored as JSON text through the database's
 * [ModelConverter], with the statements of OrganizationInsertAdapter and EntityUpdateAdapter.
 */
class OrganizationDao(
    val database: RoomDatabase,
) : OrganizationDao2() {
    // Lazily obtained ModelConverter
    var modelConverter: ModelConverter? = null

    private val insertAdapter = object : EntityInsertAdapter<OrganizationEntity>() {
        // With OR IGNORE, a row whose id already exists is skipped and the stored row stays as it
        // was.
        override fun createQuery(): String =
            "INSERT OR IGNORE INTO `organization` (`id`,`name`,`avatar_url`,`tos_url`,`privacy_policy_url`,`timezone`,`domains`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: OrganizationEntity) {
            bindOrganization(statement, entity)
        }
    }

    private val replaceAdapter = object : EntityInsertAdapter<OrganizationEntity>() {
        // With OR REPLACE, a row with an existing id replaces the stored row completely.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `organization` (`id`,`name`,`avatar_url`,`tos_url`,`privacy_policy_url`,`timezone`,`domains`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: OrganizationEntity) {
            bindOrganization(statement, entity)
        }
    }

    private val updateAdapter = object : EntityDeleteOrUpdateAdapter<OrganizationEntity>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `organization` SET `id` = ?,`name` = ?,`avatar_url` = ?,`tos_url` = ?,`privacy_policy_url` = ?,`timezone` = ?,`domains` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: OrganizationEntity) {
            bindOrganization(statement, entity)
            // Parameter 8 is the WHERE key and repeats the id bound at position 1, so an entity
            // with id 3 binds 3 at both positions.
            statement.bindLong(8, entity.id.toLong())
        }
    }

    /**
     * The flags are read-only false and in-transaction true, so each write runs in its own write
     * transaction; a row that throws in insertAll rolls back the whole batch.
     */
    override suspend fun insert(entity: OrganizationEntity): Long = performSuspending(database, false, true) { connection ->
        insertAdapter.insertAndReturnId(connection, entity)
    }

    override suspend fun insertAll(entities: List<OrganizationEntity>): List<Long> = performSuspending(database, false, true) { connection ->
        insertAdapter.insertAndReturnIdsList(connection, entities)
    }

    override suspend fun update(entity: OrganizationEntity): Unit = performSuspending(database, false, true) { connection ->
        updateAdapter.handle(connection, entity)
    }

    /**
     * This read is read-only and runs outside a transaction; an empty table gives an empty list.
     */
    override suspend fun getAllOrganizations(): List<OrganizationEntity> =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM organization ORDER BY name ASC")
            try {
                val result = mutableListOf<OrganizationEntity>()
                while (statement.step()) {
                    result.add(readOrganization(statement))
                }
                result
            } finally {
                // Closing in finally releases the prepared statement even when reading a row
                // throws.
                statement.close()
            }
        }

    override suspend fun saveOrganizations(entities: List<OrganizationEntity>): Unit =
        performSuspending(database, false, true) { connection ->
            replaceAdapter.insert(connection, entities)
        }

    /**
     * The binding order matches the placeholders of all three adapters' SQL at positions 1 to 7.
     */
    private fun bindOrganization(statement: SQLiteStatement, entity: OrganizationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        bindTextOrNull(statement, 3, entity.avatarUrl)
        bindTextOrNull(statement, 4, entity.tosUrl)
        bindTextOrNull(statement, 5, entity.privacyPolicyUrl)
        bindTextOrNull(statement, 6, entity.timezone)
        // The domains column is never bound as NULL; the list is always encoded to text by the
        // cached converter.
        statement.bindText(7, getAuthDao(this).encodeList(entity.domains))
    }

    private fun bindTextOrNull(statement: SQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }

    /**
     * Columns are found by name, so the read does not depend on the column order that SELECT *
     * returns.
     */
    private fun readOrganization(statement: SQLiteStatement): OrganizationEntity {
        fun textOrNull(column: String): String? {
            val index = getColumnIndexOrThrow(statement, column)
            return if (statement.isNull(index)) null else statement.getText(index)
        }
        // The id column is read as a 64-bit value and narrowed with toInt, which keeps only the
        // low 32 bits.
        return OrganizationEntity(
            id = statement.getLong(getColumnIndexOrThrow(statement, "id")).toInt(),
            name = statement.getText(getColumnIndexOrThrow(statement, "name")),
            avatarUrl = textOrNull("avatar_url"),
            tosUrl = textOrNull("tos_url"),
            privacyPolicyUrl = textOrNull("privacy_policy_url"),
            timezone = textOrNull("timezone"),
            // A NULL decode fails the read, as Room's generated readers do for a non-null column.
            domains = checkNotNull(getAuthDao(this).decodeStringList(statement.getText(getColumnIndexOrThrow(statement, "domains")))) {
                "Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL."
            },
        )
    }

    /**
     * Both accessors return the one converter cached in the given DAO.
     */
    companion object {
        /** The ModelConverter of the auth database's organization DAO, fetched on first use. */
        @JvmStatic
        fun getAuthDao(dao: OrganizationDao): ModelConverter = converter(dao)

        /** The ModelConverter of the public database's organization DAO, fetched on first use. */
        @JvmStatic
        fun getPublicDao(dao: OrganizationDao): ModelConverter = converter(dao)

        // Locking the DAO makes concurrent first calls fetch the converter once.
        private fun converter(dao: OrganizationDao): ModelConverter = synchronized(dao) {
            dao.modelConverter ?: checkNotNull(dao.database.getTypeConverter(ModelConverter::class)) {
                "The database has no ModelConverter"
            }.also { dao.modelConverter = it }
        }
    }
}
