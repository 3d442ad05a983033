/*
 * Writes a single entity for OrganizationDao on the auth database, run as a Callable inside its
 * own transaction. Unlike the settings and pin-code tasks, kind zero here takes the handle path
 * and returns Unit, while every other kind inserts and returns the new row id. Which conflict rule
 * applies to that insert depends on the kind of the adapter stored in insertAdapter.
 */
package app.database.update;

import app.db.runtime.SqlDatabase;
import com.melvedor.drarolio.common.db.AuthDatabase_Impl;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class OrganizationWriteTask implements Callable {
    public final int kind;
    public final OrganizationDao owner;
    public final OrganizationEntity2 argument;

    public OrganizationWriteTask(OrganizationDao organizationDao, OrganizationEntity2 organizationEntity2, int i) {
        this.kind = i;
        this.owner = organizationDao;
        this.argument = organizationEntity2;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                OrganizationDao organizationDao = this.owner;
                SqlDatabase roomDatabase = (AuthDatabase_Impl) organizationDao.database;
                roomDatabase.beginTransaction();
                // Whatever handle produces is not returned; callers only see Unit.
                try {
                    ((EntityUpdateAdapter) organizationDao.upsertAdapter).handle(this.argument);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                OrganizationDao organizationDao2 = this.owner;
                SqlDatabase roomDatabase2 = (AuthDatabase_Impl) organizationDao2.database;
                roomDatabase2.beginTransaction();
                try {
                    // With an INSERT OR IGNORE adapter, an id that already exists leaves the
                    // stored row as it was.
                    Long insertAndReturnId = ((OrganizationInsertAdapter) organizationDao2.insertAdapter).insertAndReturnId(this.argument);
                    roomDatabase2.setTransactionSuccessful();
                    return insertAndReturnId;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}
