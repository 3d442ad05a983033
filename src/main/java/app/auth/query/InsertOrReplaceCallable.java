/*
 * Writes one UserEntity through UserDaoImpl inside a transaction, using its update adapter or its
 * insert adapter depending on kind, and marks the transaction successful only if the adapter
 * returns normally.
 */
package app.auth.query;

import app.data.model.UserEntity;
import app.db.runtime.Database;
import app.lang.VoidResult;

import java.util.concurrent.Callable;

public final class InsertOrReplaceCallable implements Callable {
    // 0 runs the update adapter, anything else inserts and returns the row id.
    public final int kind;
    public final UserDaoImpl dao;
    public final UserEntity entity;

    public InsertOrReplaceCallable(UserDaoImpl dao, UserEntity userEntity, int i) {
        this.kind = i;
        this.dao = dao;
        this.entity = userEntity;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Database database = this.dao.database;
                database.beginTransaction();
                try {
                    // Whatever handle returns is dropped; the caller only gets
                    // VoidResult.INSTANCE.
                    this.dao.userUpdateAdapter.handle(entity);
                    database.setTransactionSuccessful();
                    return VoidResult.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            default:
                Database database2 = this.dao.database;
                database2.beginTransaction();
                try {
                    // Any kind other than 0 lands here, and the Long from insertAndReturnId
                    // becomes the Callable's result, returned after the transaction is marked
                    // successful.
                    Long rowId = this.dao.userInsertAdapter.insertAndReturnId(entity);
                    database2.setTransactionSuccessful();
                    return rowId;
                } finally {
                    database2.endTransaction();
                }
        }
    }
}
