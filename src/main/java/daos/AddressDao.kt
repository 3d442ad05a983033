package daos

import androidx.room.Dao
import androidx.room.Query
import app.data.model.AddressEntity
import com.melvedor.drarolio.common.EntityDao

/**
 * The contact addresses of the cached users, in the auth database's `address` table; one row per
 * address, tied to its user by user_id.
 */
@Dao
abstract class AddressDao : EntityDao<AddressEntity>() {

    @Query("DELETE FROM address WHERE address = :address")
    abstract suspend fun deleteByAddress(address: String)

    @Query("\n    UPDATE address\n    SET visibility = :visibility\n    WHERE address = :address AND user_id = :userId\n  ")
    abstract suspend fun updateVisibility(visibility: String, address: String, userId: String)

    @Query("DELETE FROM address WHERE user_id = :userId")
    abstract suspend fun deleteByUserId(userId: String)

    @Query("UPDATE address SET label = :label WHERE address = :address AND user_id = :userId")
    abstract suspend fun updateLabel(label: String?, address: String, userId: String)
}
