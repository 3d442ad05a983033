/*
 * Runs a prepared SqlQuery against the auth database and maps the organization columns of the
 * result to OrganizationEntity2 objects. Kind zero reads every row into a list. Kind one and any
 * other value read only the first row and yield null when there is none. Each path resolves the
 * seven column indexes by name and reads the rows. It turns the stored domains text back into a
 * list through the converter from OrganizationDao.getAuthDao, then closes the cursor and releases
 * the query in finally.
 */
package app.database.update;

import android.database.Cursor;

import com.melvedor.drarolio.common.db.AuthDatabase_Impl;

import app.db.runtime.SqlQuery;
import cursor.CursorColumns;
import dbutil.DbQueries;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class OrganizationQueryTask implements Callable {
    /**
     * 0 returns a List of every row; 1 and every other value return a single OrganizationEntity2
     * or null.
     */
    public final int kind;
    public final OrganizationDao owner;
    /**
     * Released in finally whatever the outcome of call.
     */
    public final SqlQuery argument;

    public OrganizationQueryTask(OrganizationDao organizationDao, SqlQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.owner = organizationDao;
        this.argument = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        String str;
        String str2;
        switch (this.kind) {
            case 0:
                OrganizationDao organizationDao = this.owner;
                AuthDatabase_Impl authDatabase_Impl = (AuthDatabase_Impl) organizationDao.database;
                SqlQuery roomSQLiteQuery = this.argument;
                Cursor query = DbQueries.query(authDatabase_Impl, roomSQLiteQuery, false);
                try {
                    // Indexes are looked up by column name once, before any row is read, so the
                    // result may list its columns in any order; each row is then read by index.
                    int columnIndexOrThrow = CursorColumns.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorColumns.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = CursorColumns.getColumnIndexOrThrow(query, "avatar_url");
                    int columnIndexOrThrow4 = CursorColumns.getColumnIndexOrThrow(query, "tos_url");
                    int columnIndexOrThrow5 = CursorColumns.getColumnIndexOrThrow(query, "privacy_policy_url");
                    int columnIndexOrThrow6 = CursorColumns.getColumnIndexOrThrow(query, "timezone");
                    int columnIndexOrThrow7 = CursorColumns.getColumnIndexOrThrow(query, "domains");
                    // Capacity is the row count, so a 4-row result fills the list without growing
                    // it; an empty result returns an empty list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int i = query.getInt(columnIndexOrThrow);
                        String string = query.getString(columnIndexOrThrow2);
                        // Each of the four optional columns is checked with isNull first, so a
                        // NULL cell becomes a null field on the entity.
                        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        // Name and domains are read without an isNull check, so both columns are
                        // treated as required.
                        String string6 = query.getString(columnIndexOrThrow7);
                        // The domains text is decoded by the same getAuthDao converter object
                        // whose encodeList the auth insert adapter uses to store it.
                        List<String> fromJson = OrganizationDao.getAuthDao(organizationDao).fromJson(string6);
                        // A null decoded list aborts the whole call with IllegalStateException;
                        // rows already collected are discarded, and the finally block still runs.
                        if (fromJson != null) {
                            arrayList.add(new OrganizationEntity2(i, string, string2, string3, string4, string5, fromJson));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                    }
                    // For example, 3 matching rows give a list of 3 entities in cursor order.
                    return arrayList;
                } finally {
                    // Closes the cursor and then releases the query on every exit from the try,
                    // including the IllegalStateException above.
                    query.close();
                    roomSQLiteQuery.release();
                }
            // Single-row read: only the first row is mapped. If the query returns 2 rows the
            // second is ignored, and with 0 rows the result is null.
            case 1:
                OrganizationDao organizationDao2 = this.owner;
                AuthDatabase_Impl authDatabase_Impl2 = (AuthDatabase_Impl) organizationDao2.database;
                SqlQuery roomSQLiteQuery2 = this.argument;
                Cursor query2 = DbQueries.query(authDatabase_Impl2, roomSQLiteQuery2, false);
                try {
                    int columnIndexOrThrow8 = CursorColumns.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow9 = CursorColumns.getColumnIndexOrThrow(query2, "name");
                    int columnIndexOrThrow10 = CursorColumns.getColumnIndexOrThrow(query2, "avatar_url");
                    int columnIndexOrThrow11 = CursorColumns.getColumnIndexOrThrow(query2, "tos_url");
                    int columnIndexOrThrow12 = CursorColumns.getColumnIndexOrThrow(query2, "privacy_policy_url");
                    int columnIndexOrThrow13 = CursorColumns.getColumnIndexOrThrow(query2, "timezone");
                    int columnIndexOrThrow14 = CursorColumns.getColumnIndexOrThrow(query2, "domains");
                    // Stays null when moveToFirst finds no row, which is how an absent
                    // organization is reported.
                    OrganizationEntity2 organizationEntity2 = null;
                    if (query2.moveToFirst()) {
                        int i2 = query2.getInt(columnIndexOrThrow8);
                        String string7 = query2.getString(columnIndexOrThrow9);
                        String string8 = query2.isNull(columnIndexOrThrow10) ? null : query2.getString(columnIndexOrThrow10);
                        String string9 = query2.isNull(columnIndexOrThrow11) ? null : query2.getString(columnIndexOrThrow11);
                        String string10 = query2.isNull(columnIndexOrThrow12) ? null : query2.getString(columnIndexOrThrow12);
                        // Same NULL-to-null mapping as the optional columns above, written as an
                        // if.
                        if (query2.isNull(columnIndexOrThrow13)) {
                            str = null;
                        } else {
                            str = query2.getString(columnIndexOrThrow13);
                        }
                        String string11 = query2.getString(columnIndexOrThrow14);
                        List<String> fromJson2 = OrganizationDao.getAuthDao(organizationDao2).fromJson(string11);
                        if (fromJson2 != null) {
                            organizationEntity2 = new OrganizationEntity2(i2, string7, string8, string9, string10, str, fromJson2);
                        } else {
                            // Same non-null requirement on the decoded domains as in the list
                            // branch.
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                    }
                    return organizationEntity2;
                } finally {
                    query2.close();
                    roomSQLiteQuery2.release();
                }
            // Identical to case 1, so any kind other than 0 and 1 also returns one entity or null.
            default:
                OrganizationDao organizationDao3 = this.owner;
                AuthDatabase_Impl authDatabase_Impl3 = (AuthDatabase_Impl) organizationDao3.database;
                SqlQuery roomSQLiteQuery3 = this.argument;
                Cursor query3 = DbQueries.query(authDatabase_Impl3, roomSQLiteQuery3, false);
                try {
                    int columnIndexOrThrow15 = CursorColumns.getColumnIndexOrThrow(query3, "id");
                    int columnIndexOrThrow16 = CursorColumns.getColumnIndexOrThrow(query3, "name");
                    int columnIndexOrThrow17 = CursorColumns.getColumnIndexOrThrow(query3, "avatar_url");
                    int columnIndexOrThrow18 = CursorColumns.getColumnIndexOrThrow(query3, "tos_url");
                    int columnIndexOrThrow19 = CursorColumns.getColumnIndexOrThrow(query3, "privacy_policy_url");
                    int columnIndexOrThrow20 = CursorColumns.getColumnIndexOrThrow(query3, "timezone");
                    int columnIndexOrThrow21 = CursorColumns.getColumnIndexOrThrow(query3, "domains");
                    OrganizationEntity2 organizationEntity22 = null;
                    if (query3.moveToFirst()) {
                        int i3 = query3.getInt(columnIndexOrThrow15);
                        String string12 = query3.getString(columnIndexOrThrow16);
                        String string13 = query3.isNull(columnIndexOrThrow17) ? null : query3.getString(columnIndexOrThrow17);
                        String string14 = query3.isNull(columnIndexOrThrow18) ? null : query3.getString(columnIndexOrThrow18);
                        String string15 = query3.isNull(columnIndexOrThrow19) ? null : query3.getString(columnIndexOrThrow19);
                        if (query3.isNull(columnIndexOrThrow20)) {
                            str2 = null;
                        } else {
                            str2 = query3.getString(columnIndexOrThrow20);
                        }
                        String string16 = query3.getString(columnIndexOrThrow21);
                        List<String> fromJson3 = OrganizationDao.getAuthDao(organizationDao3).fromJson(string16);
                        if (fromJson3 != null) {
                            organizationEntity22 = new OrganizationEntity2(i3, string12, string13, string14, string15, str2, fromJson3);
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                    }
                    return organizationEntity22;
                } finally {
                    query3.close();
                    roomSQLiteQuery3.release();
                }
        }
    }
}
