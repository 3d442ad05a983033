/*
 * Room DAO for the organization_settings table of the public database. Writes run through
 * CoroutinesRoom.execute with inTransaction set to true, reads run with false plus a
 * CancellationSignal, and upsertAll wraps its work in withTransaction. Each operation is handed to
 * a task object chosen by an integer code, with this DAO as its receiver.
 */
package app.database.update

import androidx.room.withTransaction
import android.os.CancellationSignal
import app.data.generated.RoomQueryCallable
import app.db.runtime.RoomSQLiteQuery
import app.hilt.fragment2.UiCallback
import com.melvedor.drarolio.common.EntityDao
import com.melvedor.drarolio.common.db.PublicDatabase_Impl

class OrganizationSettingsDao(
    val __db: PublicDatabase_Impl
) : EntityDao<OrganizationSettingsEntity>() {

    val __adapterOfOrganizationSettingsEntity =
        EntityStatementAdapter(__db, 0)

    init {
        EntityDeletionAdapter(__db, 2)
    }

    val __deleteAdapterOfOrganizationSettingsEntity =
        EntityDeletionAdapter(__db, 3)

    /**
     * Task code 0 inserts one entity and its result is cast to the new row id.
     */
    override suspend fun insert(entity: OrganizationSettingsEntity): Long {
        return androidx.room.CoroutinesRoom.execute(__db, true, OrganizationDeleteTask(
            this,
            entity as OrganizationSettingsEntity,
            0
        )) as Long
    }

    override suspend fun update(entity: OrganizationSettingsEntity) {
        androidx.room.CoroutinesRoom.execute(__db, true, OrganizationDeleteTask(
            this,
            entity as OrganizationSettingsEntity,
            1
        ))
    }

    /**
     * Task code 3 yields one row id per list element.
     */
    override suspend fun insertAll(list: List<OrganizationSettingsEntity>): List<Long> {
        return androidx.room.CoroutinesRoom.execute(__db, true, RoomQueryCallable(
            3,
            this,
            list
        )) as List<Long>
    }

    /**
     * An ArrayList is passed through as is; any other List is copied into one. This runs through
     * withTransaction, while insert and insertAll use CoroutinesRoom.execute.
     */
    override suspend fun upsertAll(list: List<OrganizationSettingsEntity>) {
        // Callback code 29 runs inside a single transaction, so an exception rolls back the whole
        // list rather than leaving part of it written.
        __db.withTransaction(UiCallback(
            29,
            this,
            list as? ArrayList<*> ?: ArrayList(list)
        ) as suspend () -> Any?)
    }

    suspend fun getAllSettings(): Any? {
        // Zero bind arguments, since the query has no placeholders.
        val _statement = RoomSQLiteQuery.acquire(0, "SELECT * FROM organization_settings")
        val cancellationSignal = CancellationSignal()
        // The result is untyped; OrganizationSettingsCollector casts it to a list of entities.
        return androidx.room.CoroutinesRoom.execute(__db, false, cancellationSignal, RoomQueryCallable(
            2,
            this,
            _statement
        ))
    }
}
