/*
 * Runs one id-keyed statement held by an AddressDaoImpl inside a database transaction, with kind
 * choosing between clearStatement and resetStatement. The id is bound to the first placeholder,
 * the statement obtained from a() is run with executeUpdateDelete, and it is passed to c() once
 * the work ends, whether or not it succeeded.
 */
package app.auth.query;

import androidx.room.c_2;
import app.db.runtime.Database;
import app.db.statement.SqlStatement;
import app.lang.VoidResult;

import java.util.concurrent.Callable;

public final class DeleteByIdCallable implements Callable {
    // Selects which shared statement is run with the id.
    public final int kind;
    public final AddressDaoImpl dao;
    public final String id;

    public DeleteByIdCallable(AddressDaoImpl dao, String str, int i) {
        this.kind = i;
        this.dao = dao;
        this.id = str;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        String str = this.id;
        switch (i) {
            case 0:
                Database database = this.dao.database;
                c_2 clearStatement = this.dao.clearStatement;
                SqlStatement statement = clearStatement.a();
                statement.bindString(1, str);
                // c(statement) sits in the outer finally, so it runs even when beginTransaction
                // itself throws.
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // If executeUpdateDelete throws, this line is skipped and endTransaction
                        // closes the transaction without it being marked successful.
                        database.setTransactionSuccessful();
                        return VoidResult.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    clearStatement.c(statement);
                }
            // Any kind other than 0 repeats case 0 using resetStatement.
            default:
                c_2 resetStatement = this.dao.resetStatement;
                Database database2 = this.dao.database;
                SqlStatement statement2 = resetStatement.a();
                statement2.bindString(1, str);
                try {
                    database2.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        database2.setTransactionSuccessful();
                        return VoidResult.INSTANCE;
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    resetStatement.c(statement2);
                }
        }
    }
}
