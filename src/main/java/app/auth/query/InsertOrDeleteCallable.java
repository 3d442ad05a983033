/*
 * Performs one address insert or delete through AddressDaoImpl's adapters inside a transaction,
 * which is marked successful only if the adapter call returns normally.
 */
package app.auth.query;

import app.data.model.AddressEntity2;
import app.db.runtime.Database;
import app.lang.VoidResult;

import java.util.concurrent.Callable;

public final class InsertOrDeleteCallable implements Callable {
    // 0 inserts the entity and returns its id, anything else deletes it.
    public final int kind;
    public final AddressDaoImpl dao;
    public final AddressEntity2 entity;

    public InsertOrDeleteCallable(AddressDaoImpl dao, AddressEntity2 entity, int i) {
        this.kind = i;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Database database = this.dao.database;
                database.beginTransaction();
                try {
                    // The boxed id from insertAndReturnId is returned only after
                    // setTransactionSuccessful, so an id reaches the caller only when the
                    // transaction was marked successful.
                    Long result = this.dao.addressInsertAdapter.insertAndReturnId(entity);
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            default:
                Database database2 = this.dao.database;
                database2.beginTransaction();
                try {
                    // Whatever handle returns is not kept; deletion reports VoidResult.INSTANCE
                    // rather than a count.
                    this.dao.addressDeleteAdapter.handle(entity);
                    database2.setTransactionSuccessful();
                    return VoidResult.INSTANCE;
                } finally {
                    database2.endTransaction();
                }
        }
    }
}
