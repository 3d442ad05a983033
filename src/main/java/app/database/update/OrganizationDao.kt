/*
 * Room DAO for the organization table that reads all rows and saves lists of rows.
 */
package app.database.update

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melvedor.drarolio.common.EntityDao

@Dao
abstract class OrganizationDao2 : EntityDao<OrganizationEntity>() {

    @Query("SELECT * FROM organization ORDER BY name ASC")
    abstract suspend fun getAllOrganizations(): List<OrganizationEntity>

    /**
     * A row whose id already exists is replaced whole, so saving the same list twice leaves one
     * row per id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveOrganizations(entities: List<OrganizationEntity>)
}
