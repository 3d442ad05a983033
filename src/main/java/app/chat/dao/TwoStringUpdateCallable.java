/*
 * Runs one statement bound to two strings, taken from readAdapter for case 0 and pinAdapter
 * otherwise, and returns the constant xb.p_2.a. Each branch obtains the statement with a(), binds
 * first at position 1 and second at position 2, and calls the database's c(), the statement's r()
 * and s(), with m() in a finally. The statement then goes back through the same adapter's c() in
 * an outer finally.
 */
package app.chat.dao;

import E0.r_2;

import J0.g_2;

import java.util.concurrent.Callable;

public final class TwoStringUpdateCallable implements Callable<Object> {
    // Selects which statement call() runs.
    public final int caseIndex;

    public final MessageWithSenderDao dao;

    public final String first;
    public final String second;

    public TwoStringUpdateCallable(MessageWithSenderDao dao, String first, String second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dao = dao;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() {
        switch (this.caseIndex) {
            case 0:
                MessageWithSenderDao messageDao;
                messageDao = this.dao;
                r_2 roomDatabase = messageDao.database;
                androidx.room.c_2 readPool = messageDao.readAdapter;
                g_2 sqlStatement = readPool.a();
                // Order matters: first fills position 1 and second position 2, so swapping the
                // constructor arguments swaps the statement's parameters.
                sqlStatement.c(1, first);
                sqlStatement.c(2, second);
                try {
                    roomDatabase.c();
                    try {
                        // r()'s result is discarded here, unlike StringIntCallable, which returns
                        // it.
                        sqlStatement.r();
                        roomDatabase.s();
                    } finally {
                        roomDatabase.m();
                    }
                } finally {
                    // The statement returns to the adapter it came from even when r() or s()
                    // throws, and only after m() has run.
                    readPool.c(sqlStatement);
                }
                return xb.p_2.a;
            // Every non-zero caseIndex takes the pinAdapter path.
            default:
                messageDao = this.dao;
                roomDatabase = messageDao.database;
                readPool = messageDao.pinAdapter;
                sqlStatement = readPool.a();
                sqlStatement.c(1, first);
                sqlStatement.c(2, second);
                try {
                    roomDatabase.c();
                    try {
                        sqlStatement.r();
                        roomDatabase.s();
                    } finally {
                        roomDatabase.m();
                    }
                } finally {
                    readPool.c(sqlStatement);
                }
                return xb.p_2.a;
        }
    }
}
