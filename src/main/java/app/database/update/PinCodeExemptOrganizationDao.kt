/*
 * Room DAO for the pincode_exempt_organization table, built in the same way as
 * OrganizationSettingsDao, plus a lazily cached ModelConverter. Upserts run as DispatchingLambda
 * id 0 inside withTransaction, which calls EntityDao.upsertAllImpl with this DAO and the list. The
 * companion fetches the converter from the database under a lock on the DAO and keeps it in dao
 * for later calls.
 */
package app.database.update

import androidx.room.withTransaction
import android.os.CancellationSignal
import app.data.generated.EntityInsertAdapter
import app.data.generated.RoomQueryCallable
import app.db.runtime.RoomSQLiteQuery
import app.model.ModelConverter
import com.melvedor.drarolio.common.EntityDao
import com.melvedor.drarolio.common.db.PublicDatabase_Impl

class PinCodeExemptOrganizationDao(
    val __db: PublicDatabase_Impl
) : EntityDao<PinCodeExemptOrganizationEntity>() {

    // Lazily obtained ModelConverter
    var dao: ModelConverter? = null

    val __insertAdapterOfPinCodeExemptOrganizationEntity =
        EntityInsertAdapter(this, __db, 1)

    init {
        EntityDeletionAdapter(__db, 4)
    }

    val __updateAdapterOfPinCodeExemptOrganizationEntity =
        EntityUpdateAdapter(this, __db, 2)

    /**
     * Task code 0 inserts one entity and its result is cast to the new row id.
     */
    override suspend fun insert(entity: PinCodeExemptOrganizationEntity): Long {
        return androidx.room.CoroutinesRoom.execute(__db, true, OrganizationInsertTask(
            this,
            entity as PinCodeExemptOrganizationEntity,
            0
        )) as Long
    }

    override suspend fun update(entity: PinCodeExemptOrganizationEntity) {
        androidx.room.CoroutinesRoom.execute(__db, true, OrganizationInsertTask(
            this,
            entity as PinCodeExemptOrganizationEntity,
            1
        ))
    }

    /**
     * Task code 5 yields one row id per list element.
     */
    override suspend fun insertAll(list: List<PinCodeExemptOrganizationEntity>): List<Long> {
        return androidx.room.CoroutinesRoom.execute(__db, true, RoomQueryCallable(
            5,
            this,
            list
        )) as List<Long>
    }

    /**
     * An ArrayList is passed through as is; any other List is copied into one.
     */
    override suspend fun upsertAll(list: List<PinCodeExemptOrganizationEntity>) {
        // Id 0 selects the upsertAllImpl branch of DispatchingLambda; the suspend cast works
        // because that lambda takes the Continuation as its only argument.
        __db.withTransaction(DispatchingLambda(
            0,
            this,
            list as? ArrayList<*> ?: ArrayList(list)
        ) as suspend () -> Any?)
    }

    suspend fun getAllExempt(): Any? {
        val _statement = RoomSQLiteQuery.acquire(0, "SELECT * FROM pincode_exempt_organization")
        val cancellationSignal = CancellationSignal()
        // Task code 4 runs the query; the result is untyped and callers must cast it.
        return androidx.room.CoroutinesRoom.execute(__db, false, cancellationSignal, RoomQueryCallable(
            4,
            this,
            _statement
        ))
    }

    companion object {
        // Returns the cached ModelConverter, taking it from the database on first use
        @JvmStatic
        fun private(owner: PinCodeExemptOrganizationDao): ModelConverter? {
            // Locking on owner stops two threads from both fetching the converter on first use.
            synchronized(owner) {
                if (owner.dao == null) {
                    // If typeConverter returns null, dao stays null and the next call tries again.
                    owner.dao = owner.__db.typeConverter() as ModelConverter?
                }
                return owner.dao
            }
        }
    }
}
