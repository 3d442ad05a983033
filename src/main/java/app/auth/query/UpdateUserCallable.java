/*
 * Runs UserDaoImpl's clearUsersStatement once with four string arguments inside a transaction,
 * returning VoidResult.INSTANCE and discarding the affected-row count.
 */
package app.auth.query;

import androidx.room.c_2;
import app.db.runtime.Database;
import app.db.statement.SqlStatement;
import app.lang.VoidResult;

import java.util.concurrent.Callable;

public final class UpdateUserCallable implements Callable {
    public final UserDaoImpl dao;
    public final String first;
    public final String fourth;
    public final String second;
    public final String third;

    /**
     * Arguments are stored in call order and bound to positions 1 to 4 as id, invite, desc,
     * expiry; each goes through bindString with no null path.
     */
    public UpdateUserCallable(UserDaoImpl dao, String id, String invite, String desc, String expiry) {
        this.dao = dao;
        this.first = id;
        this.second = invite;
        this.third = desc;
        this.fourth = expiry;
    }

    @Override
    public final Object call() {
        Database database = this.dao.database;
        c_2 clearUsersStatement = this.dao.clearUsersStatement;
        SqlStatement statement = clearUsersStatement.a();
        statement.bindString(1, this.first);
        statement.bindString(2, this.second);
        statement.bindString(3, this.third);
        statement.bindString(4, this.fourth);
        // c(statement) runs in the outer finally even when beginTransaction throws, and the inner
        // finally ends the transaction, unmarked as successful if executeUpdateDelete failed.
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return VoidResult.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            clearUsersStatement.c(statement);
        }
    }
}
