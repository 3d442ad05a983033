/*
 * Picks the chat DAO's updateStatement for kind 0 and nullableUpdateStatement for any other kind,
 * binds first to placeholder 1 and second to placeholder 2, and runs it inside a transaction. The
 * transaction ends before the statement is released, and Kotlin's Unit is returned regardless of
 * the affected row count.
 */
package app.chat.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Runs one of the DAO's two-argument shared statements inside a transaction.
 * Kind 0 binds both values as given; any other kind binds NULL when {@code first} is null.
 */
public final class TwoStringUpdateTask implements Callable {
    public final int kind;
    public final ChatConverters dao;
    public final String first;
    /**
     * Always bound with bindString at position 2, with no null check on any kind.
     */
    public final String second;

    public TwoStringUpdateTask(ChatConverters dao, String first, String second, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                    ChatConverters dao = this.dao;
                    RoomDatabase db = dao.db;
                    SharedSQLiteStatement stmt = dao.updateStatement;
                    SupportSQLiteStatement _stmt = stmt.acquire();
                    // Neither string is checked for null in this branch.
                    _stmt.bindString(1, first);
                    _stmt.bindString(2, second);
                    try {
                        db.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        stmt.release(_stmt);
                    }
                    return Unit.INSTANCE;
                }
            default: {
                    ChatConverters dao = this.dao;
                    RoomDatabase db = dao.db;
                    SharedSQLiteStatement stmt = dao.nullableUpdateStatement;
                    SupportSQLiteStatement _stmt = stmt.acquire();
                    // For example first = null and second = "x" binds (NULL, "x"), while first =
                    // "a" binds ("a", "x").
                    if (first == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindString(1, first);
                    }
                    _stmt.bindString(2, second);
                    try {
                        db.beginTransaction();
                        try {
                            // A throw here skips the success mark, so endTransaction rolls the
                            // update back.
                            _stmt.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        // Released after the transaction has ended, even when execution threw, so
                        // the shared statement can be reused.
                        stmt.release(_stmt);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
