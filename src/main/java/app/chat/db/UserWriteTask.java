/*
 * Hands one ChatRemoteKey write, performed through the AuthDaoImpl passed in, to an executor as a
 * raw Callable; callers cast the Object result to Unit for a delete or to the Long row id for an
 * insert. Each call opens its own transaction on the DAO's database and marks it successful only
 * after the adapter returns.
 */
package app.chat.db;

import androidx.room.RoomDatabase;
import app.model.message.ChatRemoteKey;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Deletes (kind 0) or inserts (any other kind, returning the row id) a remote key
 * entity inside a database transaction.
 */
public final class UserWriteTask implements Callable {
    public final int kind;
    public final AuthDaoImpl dao;
    public final ChatRemoteKey entity;

    public UserWriteTask(AuthDaoImpl dao, ChatRemoteKey entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                    AuthDaoImpl dao = this.dao;
                    RoomDatabase db = dao.db;
                    db.beginTransaction();
                    try {
                        // If the delete throws, the success mark is skipped and endTransaction
                        // rolls back.
                        dao.remoteKeyDeleteAdapter.handle(entity);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            default: {
                    AuthDaoImpl dao = this.dao;
                    RoomDatabase db = dao.db;
                    db.beginTransaction();
                    try {
                        final Long result = dao.remoteKeyInsertAdapter.insertAndReturnId(entity);
                        db.setTransactionSuccessful();
                        // The finally block ends the transaction before this Long reaches the
                        // caller.
                        return result;
                    } finally {
                        db.endTransaction();
                    }
                }
        }
    }
}
