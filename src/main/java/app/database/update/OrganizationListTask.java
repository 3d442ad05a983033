/*
 * Writes a list of organizations through OrganizationDao inside one transaction on the auth
 * database, as a Callable. Kind zero inserts the whole list through insertAdapter and returns the
 * generated row ids. Any other kind passes the list to insertAll on the DAO's deleteAdapter, cast
 * to OrganizationInsertAdapter, and returns Unit. Because the whole list shares one transaction, a
 * failure on any element skips setTransactionSuccessful for every element, not just the failing
 * one.
 */
package app.database.update;

import com.melvedor.drarolio.common.db.AuthDatabase_Impl;
import app.db.runtime.SqlDatabase;
import kotlin.Unit;

import kotlin.collections.builders.ListBuilder;

import java.util.List;
import java.util.concurrent.Callable;

public final class OrganizationListTask implements Callable {
    public final int kind;
    public final OrganizationDao owner;
    /**
     * An empty list still opens and ends a transaction.
     */
    public final List list;

    public OrganizationListTask(OrganizationDao organizationDao, List list2, int i) {
        this.kind = i;
        this.owner = organizationDao;
        this.list = list2;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                OrganizationDao organizationDao = this.owner;
                SqlDatabase roomDatabase = (AuthDatabase_Impl) organizationDao.database;
                roomDatabase.beginTransaction();
                try {
                    // One id per element, in list order.
                    ListBuilder insertAndReturnIds = ((OrganizationInsertAdapter) organizationDao.insertAdapter).insertAndReturnIds(this.list);
                    roomDatabase.setTransactionSuccessful();
                    return insertAndReturnIds;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                OrganizationDao organizationDao2 = this.owner;
                SqlDatabase roomDatabase2 = (AuthDatabase_Impl) organizationDao2.database;
                roomDatabase2.beginTransaction();
                try {
                    ((OrganizationInsertAdapter) organizationDao2.deleteAdapter).insertAll(this.list);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}
