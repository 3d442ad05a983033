package app.database.update;

import app.db.runtime.SqlDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Kind 0 inserts the entity and returns its row id. Any other kind deletes it and returns Unit.
 */
public final class OrganizationDeleteTask implements Callable {
    public final int kind;
    public final OrganizationSettingsDao owner;
    public final OrganizationSettingsEntity argument;

    public OrganizationDeleteTask(OrganizationSettingsDao organizationSettingsDao, OrganizationSettingsEntity organizationSettingsEntity, int i) {
        this.kind = i;
        this.owner = organizationSettingsDao;
        this.argument = organizationSettingsEntity;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                OrganizationSettingsDao organizationSettingsDao = this.owner;
                SqlDatabase roomDatabase = organizationSettingsDao.database;
                // The finally ends the transaction even if the adapter throws. Only a completed
                // write is marked successful first.
                roomDatabase.beginTransaction();
                try {
                    Long insertAndReturnId = organizationSettingsDao.insertAdapter.insertAndReturnId(this.argument);
                    roomDatabase.setTransactionSuccessful();
                    return insertAndReturnId;
                } finally {
                    roomDatabase.endTransaction();
                }
            // Every kind other than 0 lands here, not just 1.
            default:
                OrganizationSettingsDao organizationSettingsDao2 = this.owner;
                SqlDatabase roomDatabase2 = organizationSettingsDao2.database;
                roomDatabase2.beginTransaction();
                try {
                    organizationSettingsDao2.deleteAdapter.handle(this.argument);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}
