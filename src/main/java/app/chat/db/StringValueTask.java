/*
 * Maps kind to one of eleven single-parameter statements held by the chat DAO: kinds 0 to 9 pick
 * singleStatement0 to singleStatement9, and any other kind picks singleStatement10. Each branch
 * acquires its statement, binds value to the first placeholder, runs it in a transaction on the
 * DAO's database, ends the transaction, then releases the statement, and returns Unit regardless
 * of how many rows changed.
 */
package app.chat.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Runs one of the DAO's single-argument shared statements inside a transaction;
 * {@code kind} selects the statement, {@code value} is bound to its only parameter.
 */
public final class StringValueTask implements Callable {
    /**
     * Fixed at construction, so one task always runs the same statement however often call is
     * invoked.
     */
    public final int kind;
    public final ChatConverters dao;
    /**
     * Bound as text at position 1 on every call; this class does no null check before binding it.
     */
    public final String value;

    /**
     * Only stores its arguments; nothing is acquired or bound until call.
     */
    public StringValueTask(ChatConverters dao, String value, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.value = value;
    }

    @Override
    public final Object call() {
        // Branches differ only in which singleStatement field of the DAO they use; the order of
        // fetching db and the statement varies but has no effect.
        switch (kind) {
            case 0: {
                    ChatConverters dao = this.dao;
                    RoomDatabase db = dao.db;
                    SharedSQLiteStatement stmt = dao.singleStatement0;
                    // Acquired before binding and before the transaction begins, and returned only
                    // in the outer finally, after the transaction has ended.
                    SupportSQLiteStatement _stmt = stmt.acquire();
                    // Placeholder indexes start at 1, so this fills the first ? in the statement's
                    // SQL.
                    _stmt.bindString(1, value);
                    try {
                        db.beginTransaction();
                        try {
                            // The affected-row count is dropped, so a value that matches no row
                            // still completes and returns Unit.
                            _stmt.executeUpdateDelete();
                            // Without this mark, endTransaction would roll back the change.
                            db.setTransactionSuccessful();
                        } finally {
                            // Runs even when execution throws, so the transaction is closed before
                            // the statement goes back to the DAO.
                            db.endTransaction();
                        }
                    } finally {
                        // Hands the shared statement back to the DAO, letting a later acquire
                        // reuse it rather than compile a new one.
                        stmt.release(_stmt);
                    }
                    return Unit.INSTANCE;
                }
            // Kind 1 repeats kind 0's bind, transaction and release order with singleStatement1;
            // value again fills parameter 1.
            case 1: {
                    ChatConverters dao = this.dao;
                    SharedSQLiteStatement stmt = dao.singleStatement1;
                    RoomDatabase db = dao.db;
                    SupportSQLiteStatement _stmt = stmt.acquire();
                    _stmt.bindString(1, value);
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
            // Kind 2 uses singleStatement2; a failure in executeUpdateDelete skips the success
            // mark, so nothing it changed is kept.
            case 2: {
                    ChatConverters dao = this.dao;
                    RoomDatabase db = dao.db;
                    SharedSQLiteStatement stmt = dao.singleStatement2;
                    SupportSQLiteStatement _stmt = stmt.acquire();
                    _stmt.bindString(1, value);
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
            // Kind 3 uses singleStatement3 with the same steps; the statement is released only
            // after its transaction ends.
            case 3: {
                    ChatConverters dao = this.dao;
                    SharedSQLiteStatement stmt = dao.singleStatement3;
                    RoomDatabase db = dao.db;
                    SupportSQLiteStatement _stmt = stmt.acquire();
                    _stmt.bindString(1, value);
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
            // Kind 4 uses singleStatement4; value is bound before the transaction opens, so
            // binding happens outside it.
            case 4: {
                    ChatConverters dao = this.dao;
                    RoomDatabase db = dao.db;
                    SharedSQLiteStatement stmt = dao.singleStatement4;
                    SupportSQLiteStatement _stmt = stmt.acquire();
                    _stmt.bindString(1, value);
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
            // Kind 5 uses singleStatement5 and, like every branch, returns Unit rather than the
            // row count.
            case 5: {
                    ChatConverters dao = this.dao;
                    SharedSQLiteStatement stmt = dao.singleStatement5;
                    RoomDatabase db = dao.db;
                    SupportSQLiteStatement _stmt = stmt.acquire();
                    _stmt.bindString(1, value);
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
            // Kind 6 uses singleStatement6; the nested finally blocks end the transaction first
            // and release the statement second.
            case 6: {
                    ChatConverters dao = this.dao;
                    SharedSQLiteStatement stmt = dao.singleStatement6;
                    RoomDatabase db = dao.db;
                    SupportSQLiteStatement _stmt = stmt.acquire();
                    _stmt.bindString(1, value);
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
            // Kind 7 uses singleStatement7 with the same single text binding at position 1.
            case 7: {
                    ChatConverters dao = this.dao;
                    SharedSQLiteStatement stmt = dao.singleStatement7;
                    RoomDatabase db = dao.db;
                    SupportSQLiteStatement _stmt = stmt.acquire();
                    _stmt.bindString(1, value);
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
            // Kind 8 uses singleStatement8; a change is kept only when setTransactionSuccessful
            // runs before endTransaction.
            case 8: {
                    ChatConverters dao = this.dao;
                    RoomDatabase db = dao.db;
                    SharedSQLiteStatement stmt = dao.singleStatement8;
                    SupportSQLiteStatement _stmt = stmt.acquire();
                    _stmt.bindString(1, value);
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
            // Kind 9 uses singleStatement9, the last statement with its own case.
            case 9: {
                    ChatConverters dao = this.dao;
                    RoomDatabase db = dao.db;
                    SharedSQLiteStatement stmt = dao.singleStatement9;
                    SupportSQLiteStatement _stmt = stmt.acquire();
                    _stmt.bindString(1, value);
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
            // Every kind not matched above, including 10, larger values and negatives, runs
            // singleStatement10.
            default: {
                    ChatConverters dao = this.dao;
                    SharedSQLiteStatement stmt = dao.singleStatement10;
                    RoomDatabase db = dao.db;
                    SupportSQLiteStatement _stmt = stmt.acquire();
                    _stmt.bindString(1, value);
                    try {
                        db.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        // Released here as in every branch, whether or not the update threw.
                        stmt.release(_stmt);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
