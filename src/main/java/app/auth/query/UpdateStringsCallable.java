/*
 * Binds three strings to one of two AddressDaoImpl statements chosen by kind and runs it with
 * executeUpdateDelete inside a transaction, returning VoidResult.INSTANCE. The statement comes
 * from a() on the chosen field and is passed to c() in an outer finally, which also runs if
 * beginTransaction throws.
 */
package app.auth.query;

import androidx.room.c_2;
import app.db.runtime.Database;
import app.db.statement.SqlStatement;
import app.lang.VoidResult;

import java.util.concurrent.Callable;

public final class UpdateStringsCallable implements Callable {
    // Selects the shared statement to run; only the non-zero variant accepts a null first value.
    public final int kind;
    public final AddressDaoImpl dao;
    public final String first;
    public final String second;
    public final String third;

    public UpdateStringsCallable(AddressDaoImpl dao, String str, String str2, String str3, int i) {
        this.kind = i;
        this.dao = dao;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        // The locals are crossed over: str2 holds third and str3 holds second, so positions 1, 2
        // and 3 still receive first, second and third in that order.
        String str = this.first;
        String str2 = this.third;
        String str3 = this.second;
        switch (i) {
            case 0:
                Database roomDatabase = this.dao.database;
                // Kind 0 uses deleteByUserStatement and binds all three values with bindString.
                c_2 sharedSqlStatement = this.dao.deleteByUserStatement;
                SqlStatement sqlStatementAcquire = sharedSqlStatement.a();
                sqlStatementAcquire.bindString(1, str);
                sqlStatementAcquire.bindString(2, str3);
                sqlStatementAcquire.bindString(3, str2);
                try {
                    roomDatabase.beginTransaction();
                    try {
                        sqlStatementAcquire.executeUpdateDelete();
                        // Skipped when executeUpdateDelete throws, so endTransaction then closes a
                        // transaction that was never marked successful before the exception
                        // propagates.
                        roomDatabase.setTransactionSuccessful();
                        return VoidResult.INSTANCE;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedSqlStatement.c(sqlStatementAcquire);
                }
            // Any other kind runs updateStatement with the same binding order as case 0, apart
            // from the null check on position 1.
            default:
                Database roomDatabase2 = this.dao.database;
                c_2 sharedSqlStatement2 = this.dao.updateStatement;
                SqlStatement sqlStatementAcquire2 = sharedSqlStatement2.a();
                if (str == null) {
                    sqlStatementAcquire2.bindNull(1);
                } else {
                    sqlStatementAcquire2.bindString(1, str);
                }
                sqlStatementAcquire2.bindString(2, str3);
                sqlStatementAcquire2.bindString(3, str2);
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        sqlStatementAcquire2.executeUpdateDelete();
                        roomDatabase2.setTransactionSuccessful();
                        return VoidResult.INSTANCE;
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    sharedSqlStatement2.c(sqlStatementAcquire2);
                }
        }
    }
}
