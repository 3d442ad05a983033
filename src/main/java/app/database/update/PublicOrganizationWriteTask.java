/*
 * Runs the same two write paths as the auth version, but against the public database. Kind zero
 * passes the entity to handle on the DAO's upsertAdapter and returns Unit. Any other kind inserts
 * through the PublicOrganizationInsertAdapter held in insertAdapter and returns the row id. Each
 * path runs in its own transaction, opened and closed inside call.
 */
package app.database.update;

import app.db.runtime.SqlDatabase;
import com.melvedor.drarolio.common.db.PublicDatabase_Impl;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class PublicOrganizationWriteTask implements Callable {
    public final int kind;
    public final OrganizationDao owner;
    public final OrganizationEntity2 argument;

    public PublicOrganizationWriteTask(OrganizationDao organizationDao, OrganizationEntity2 organizationEntity2, int i) {
        this.kind = i;
        this.owner = organizationDao;
        this.argument = organizationEntity2;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                OrganizationDao organizationDao = this.owner;
                SqlDatabase roomDatabase = (PublicDatabase_Impl) organizationDao.database;
                roomDatabase.beginTransaction();
                // SetTransactionSuccessful is reached only when handle returns normally; an
                // exception goes straight to endTransaction without it.
                try {
                    ((EntityUpdateAdapter) organizationDao.upsertAdapter).handle(this.argument);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                OrganizationDao organizationDao2 = this.owner;
                SqlDatabase roomDatabase2 = (PublicDatabase_Impl) organizationDao2.database;
                roomDatabase2.beginTransaction();
                try {
                    // Whether an existing id is kept or replaced depends on that adapter's kind.
                    Long insertAndReturnId = ((PublicOrganizationInsertAdapter) organizationDao2.insertAdapter).insertAndReturnId(this.argument);
                    roomDatabase2.setTransactionSuccessful();
                    return insertAndReturnId;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}
