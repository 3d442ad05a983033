/*
 * Maps kind to one of the chat DAO's three no-argument statements, 0 to noArgStatement0, 1 to
 * noArgStatement1 and anything else to noArgStatement2, and executes it once per call. The
 * statement is acquired first, the transaction is opened and closed around its execution, and the
 * statement is released last, after which Kotlin's Unit is returned whatever the affected row
 * count.
 */
package app.chat.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Runs one of the DAO's parameterless shared statements inside a transaction;
 * {@code kind} selects the statement.
 */
public final class NoArgUpdateTask implements Callable {
    public final int kind;
    public final ChatConverters dao;

    /**
     * Nothing runs until call.
     */
    public NoArgUpdateTask(ChatConverters dao, int kind) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                    ChatConverters dao = this.dao;
                    SharedSQLiteStatement stmt = dao.noArgStatement0;
                    RoomDatabase db = dao.db;
                    // Acquired outside the transaction and released only after it ends, so the
                    // nested finally blocks return it even when execution throws.
                    SupportSQLiteStatement _stmt = stmt.acquire();
                    try {
                        db.beginTransaction();
                        try {
                            // The affected-row count is discarded; matching no rows still
                            // completes normally.
                            _stmt.executeUpdateDelete();
                            // Skipped if execution throws, in which case endTransaction rolls
                            // back.
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        // Returning the statement lets the DAO's next acquire reuse it instead of
                        // compiling another.
                        stmt.release(_stmt);
                    }
                    return Unit.INSTANCE;
                }
            case 1: {
                    ChatConverters dao = this.dao;
                    SharedSQLiteStatement stmt = dao.noArgStatement1;
                    RoomDatabase db = dao.db;
                    SupportSQLiteStatement _stmt = stmt.acquire();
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
            // Negative kinds and any kind above 1 run here.
            default: {
                    ChatConverters dao = this.dao;
                    SharedSQLiteStatement stmt = dao.noArgStatement2;
                    RoomDatabase db = dao.db;
                    SupportSQLiteStatement _stmt = stmt.acquire();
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
        }
    }
}
