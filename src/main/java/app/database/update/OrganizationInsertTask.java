package app.database.update;

import app.db.runtime.SqlDatabase;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Kind 0 inserts the entity and returns the new row id. Every other kind deletes it and returns
 * Unit.
 */
public final class OrganizationInsertTask implements Callable {
    public final int kind;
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
                SqlDatabase roomDatabase = pinCodeExemptOrganizationDao.database;
                // Success is marked only after the write returns. The finally always ends the
                // transaction, even when the write throws.
                roomDatabase.beginTransaction();
                try {
                    Long insertAndReturnId = pinCodeExemptOrganizationDao.insertAdapter.insertAndReturnId(this.argument);
                    roomDatabase.setTransactionSuccessful();
                    return insertAndReturnId;
                } finally {
                    roomDatabase.endTransaction();
                }
            // Any nonzero kind takes the delete path.
            default:
                PinCodeExemptOrganizationDao pinCodeExemptOrganizationDao2 = this.owner;
                SqlDatabase roomDatabase2 = pinCodeExemptOrganizationDao2.database;
                roomDatabase2.beginTransaction();
                try {
                    pinCodeExemptOrganizationDao2.deleteAdapter.handle(this.argument);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}
