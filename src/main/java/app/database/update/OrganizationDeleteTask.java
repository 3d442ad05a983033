/*
 * Runs one write against the Room database behind an OrganizationSettingsDao as a Callable, so the
 * caller chooses the thread or wrapper that executes it. The int kind picks between two adapter
 * calls. Each call is wrapped in its own begin, mark-successful, end transaction sequence. The DAO
 * supplies both the database and the adapters, and the task holds only the entity to write.
 */
package app.database.update;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Kind 0 inserts the entity and returns its row id. Any other kind updates it (the update statement of
 * EntityDeletionAdapter's kind 3) and returns Unit.
 */
public final class OrganizationDeleteTask implements Callable {
    /**
     * Zero selects the insertAndReturnId path; every other value selects the handle path.
     */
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
                RoomDatabase roomDatabase = organizationSettingsDao.get__db();
                roomDatabase.beginTransaction();
                try {
                    Long insertAndReturnId = organizationSettingsDao.get__adapterOfOrganizationSettingsEntity().insertAndReturnId(this.argument);
                    // Reached only if the insert returned normally; an exception skips it, so
                    // endTransaction in finally rolls the transaction back.
                    roomDatabase.setTransactionSuccessful();
                    return insertAndReturnId;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                OrganizationSettingsDao organizationSettingsDao2 = this.owner;
                RoomDatabase roomDatabase2 = organizationSettingsDao2.get__db();
                roomDatabase2.beginTransaction();
                try {
                    // The entity goes to the adapter from
                    // get__deleteAdapterOfOrganizationSettingsEntity; the affected-row count that
                    // Room's handle returns is dropped, and Unit is returned instead.
                    organizationSettingsDao2.get__deleteAdapterOfOrganizationSettingsEntity().handle(this.argument);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}
