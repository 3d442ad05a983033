/*
 * Executes one transactional write for a PinCodeExemptOrganizationDao, packaged as a Callable so
 * the caller decides which thread runs it. The DAO provides the Room database and two adapters.
 * The int kind selects which adapter receives the stored entity. Each path opens a transaction,
 * calls its adapter, marks success and closes the transaction in finally.
 */
package app.database.update;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Kind 0 inserts the entity and returns the new row id. Every other kind updates it and returns
 * Unit.
 */
public final class OrganizationInsertTask implements Callable {
    public final int kind;
    /**
     * Supplies the database and both adapters used in call.
     */
    public final PinCodeExemptOrganizationDao owner;
    public final PinCodeExemptOrganizationEntity argument;

    public OrganizationInsertTask(PinCodeExemptOrganizationDao pinCodeExemptOrganizationDao, PinCodeExemptOrganizationEntity pinCodeExemptOrganizationEntity, int i) {
        this.kind = i;
        this.owner = pinCodeExemptOrganizationDao;
        this.argument = pinCodeExemptOrganizationEntity;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                PinCodeExemptOrganizationDao pinCodeExemptOrganizationDao = this.owner;
                RoomDatabase roomDatabase = pinCodeExemptOrganizationDao.get__db();
                roomDatabase.beginTransaction();
                try {
                    Long insertAndReturnId = pinCodeExemptOrganizationDao.get__insertAdapterOfPinCodeExemptOrganizationEntity().insertAndReturnId(this.argument);
                    // Skipped if insertAndReturnId throws, in which case endTransaction discards
                    // the insert.
                    roomDatabase.setTransactionSuccessful();
                    return insertAndReturnId;
                } finally {
                    roomDatabase.endTransaction();
                }
            // Any nonzero kind takes the update path.
            default:
                PinCodeExemptOrganizationDao pinCodeExemptOrganizationDao2 = this.owner;
                RoomDatabase roomDatabase2 = pinCodeExemptOrganizationDao2.get__db();
                roomDatabase2.beginTransaction();
                try {
                    // Room's handle returns the number of rows affected; that count is dropped and
                    // callers get Unit.
                    pinCodeExemptOrganizationDao2.get__updateAdapterOfPinCodeExemptOrganizationEntity().handle(this.argument);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}
