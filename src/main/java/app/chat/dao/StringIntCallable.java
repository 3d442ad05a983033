/*
 * Runs one statement bound to a single string, taken from starAdapter for case 0 and
 * mentionAdapter otherwise, and returns the Integer that the statement's r() yields. Both branches
 * follow the same order: obtain the statement with a(), bind value at position 1, call the
 * database's c(), then r() and s(), with m() in a finally. The statement is then passed back
 * through the same adapter's c().
 */
package app.chat.dao;

import E0.r_2;

import J0.g_2;

import java.util.concurrent.Callable;

public final class StringIntCallable implements Callable<Object> {
    // Selects which statement call() runs.
    public final int caseIndex;

    public final MessageWithSenderDao dao;

    public final String value;

    public StringIntCallable(MessageWithSenderDao dao, String value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Object call() {
        switch (this.caseIndex) {
            case 0:
                MessageWithSenderDao messageDao = this.dao;
                androidx.room.c_2 starPool = messageDao.starAdapter;
                r_2 roomDatabase = messageDao.database;
                g_2 sqlStatement = starPool.a();
                // The value is bound before any database call, so the binding is in place when r()
                // runs.
                sqlStatement.c(1, value);
                Integer updatedRows;
                try {
                    roomDatabase.c();
                    try {
                        updatedRows = sqlStatement.r();
                        roomDatabase.s();
                    } finally {
                        // m() runs whether r() or s() throws; if r() throws, s() is skipped.
                        roomDatabase.m();
                    }
                } finally {
                    // The statement goes back to the adapter it came from, after m() has run, even
                    // when r() throws.
                    starPool.c(sqlStatement);
                }
                return updatedRows;
            // Every non-zero caseIndex takes the mentionAdapter path.
            default:
                messageDao = this.dao;
                roomDatabase = messageDao.database;
                starPool = messageDao.mentionAdapter;
                sqlStatement = starPool.a();
                sqlStatement.c(1, value);
                try {
                    roomDatabase.c();
                    try {
                        updatedRows = sqlStatement.r();
                        roomDatabase.s();
                    } finally {
                        roomDatabase.m();
                    }
                } finally {
                    starPool.c(sqlStatement);
                }
                return updatedRows;
        }
    }
}
