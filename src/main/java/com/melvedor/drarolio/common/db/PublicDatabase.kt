package com.melvedor.drarolio.common.db

import androidx.room.RoomDatabase
import app.cash.sqldelight.TransactionWithoutReturn
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.data.generated.DeliveredNotificationsDao
import com.melvedor.drarolio.common.db.sqldelight.PublicDatabase as PublicSqlDatabase

/**
 * Kept distinct from AuthDatabase; its one DAO here keeps the delivered push notifications.
 */
abstract class PublicDatabase : RoomDatabase() {
    abstract fun deliveredNotificationsDao(): DeliveredNotificationsDao

    /**
     * The SQLDelight side of the same file, with tables of its own created on first use: the
     * organization cache that OrganizationRepository reads and writes.
     */
    private val sqlDatabase: PublicSqlDatabase by lazy {
        val driver = AndroidSqliteDriver(openHelper)
        PublicSqlDatabase.Schema.create(driver)
        PublicSqlDatabase(driver)
    }

    val organizationQueries: OrganizationQueries
        get() = sqlDatabase.organizationQueries

    fun transaction(noEnclosing: Boolean = false, body: TransactionWithoutReturn.() -> Unit) =
        sqlDatabase.transaction(noEnclosing, body)
}
