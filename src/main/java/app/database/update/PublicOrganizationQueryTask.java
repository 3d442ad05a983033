/*
 * Maps the result of a prepared SqlQuery on the public database into OrganizationEntity2 values.
 * Kind zero returns a list with one entity per row. Any other kind returns the first row's entity,
 * or null when the cursor is empty. Both paths find the seven columns by name and decode domains
 * through the converter from OrganizationDao.getPublicDao. Both close the cursor and release the
 * query in finally.
 */
package app.database.update;

import android.database.Cursor;

import com.melvedor.drarolio.common.db.PublicDatabase_Impl;

import app.db.runtime.SqlQuery;
import cursor.CursorColumns;
import dbutil.DbQueries;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PublicOrganizationQueryTask implements Callable {
    /**
     * Two behaviors only: 0 for the full list, anything else for a single entity or null.
     */
    public final int kind;
    public final OrganizationDao owner;
    public final SqlQuery argument;

    public PublicOrganizationQueryTask(OrganizationDao organizationDao, SqlQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.owner = organizationDao;
        this.argument = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        String str;
        switch (this.kind) {
            case 0:
                OrganizationDao organizationDao = this.owner;
                PublicDatabase_Impl publicDatabase_Impl = (PublicDatabase_Impl) organizationDao.database;
                SqlQuery roomSQLiteQuery = this.argument;
                Cursor query = DbQueries.query(publicDatabase_Impl, roomSQLiteQuery, false);
                try {
                    // Looked up once per call; each row is then read by index.
                    int columnIndexOrThrow = CursorColumns.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorColumns.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow3 = CursorColumns.getColumnIndexOrThrow(query, "avatar_url");
                    int columnIndexOrThrow4 = CursorColumns.getColumnIndexOrThrow(query, "tos_url");
                    int columnIndexOrThrow5 = CursorColumns.getColumnIndexOrThrow(query, "privacy_policy_url");
                    int columnIndexOrThrow6 = CursorColumns.getColumnIndexOrThrow(query, "timezone");
                    int columnIndexOrThrow7 = CursorColumns.getColumnIndexOrThrow(query, "domains");
                    // Presized to the row count; zero rows give an empty list rather than null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int i = query.getInt(columnIndexOrThrow);
                        String string = query.getString(columnIndexOrThrow2);
                        // Optional columns are checked with isNull so NULL cells become null
                        // fields; name is read as it is.
                        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                        String string6 = query.getString(columnIndexOrThrow7);
                        // Decodes the stored domains text; a null result means the row cannot be
                        // built.
                        List<String> fromJson = OrganizationDao.getPublicDao(organizationDao).fromJson(string6);
                        if (fromJson != null) {
                            arrayList.add(new OrganizationEntity2(i, string, string2, string3, string4, string5, fromJson));
                        } else {
                            // Throwing here abandons the partly built list, while the finally
                            // block still closes the cursor and releases the query.
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                    }
                    // For example, 2 rows give a list of 2 entities in cursor order.
                    return arrayList;
                } finally {
                    // Cursor first, then query release, on every exit including exceptions.
                    query.close();
                    roomSQLiteQuery.release();
                }
            default:
                OrganizationDao organizationDao2 = this.owner;
                PublicDatabase_Impl publicDatabase_Impl2 = (PublicDatabase_Impl) organizationDao2.database;
                SqlQuery roomSQLiteQuery2 = this.argument;
                Cursor query2 = DbQueries.query(publicDatabase_Impl2, roomSQLiteQuery2, false);
                try {
                    int columnIndexOrThrow8 = CursorColumns.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow9 = CursorColumns.getColumnIndexOrThrow(query2, "name");
                    int columnIndexOrThrow10 = CursorColumns.getColumnIndexOrThrow(query2, "avatar_url");
                    int columnIndexOrThrow11 = CursorColumns.getColumnIndexOrThrow(query2, "tos_url");
                    int columnIndexOrThrow12 = CursorColumns.getColumnIndexOrThrow(query2, "privacy_policy_url");
                    int columnIndexOrThrow13 = CursorColumns.getColumnIndexOrThrow(query2, "timezone");
                    int columnIndexOrThrow14 = CursorColumns.getColumnIndexOrThrow(query2, "domains");
                    // Returned as null when moveToFirst finds no row.
                    OrganizationEntity2 organizationEntity2 = null;
                    // Only the first row is read, so a query matching 3 rows still yields one
                    // entity.
                    if (query2.moveToFirst()) {
                        int i2 = query2.getInt(columnIndexOrThrow8);
                        String string7 = query2.getString(columnIndexOrThrow9);
                        String string8 = query2.isNull(columnIndexOrThrow10) ? null : query2.getString(columnIndexOrThrow10);
                        String string9 = query2.isNull(columnIndexOrThrow11) ? null : query2.getString(columnIndexOrThrow11);
                        String string10 = query2.isNull(columnIndexOrThrow12) ? null : query2.getString(columnIndexOrThrow12);
                        if (query2.isNull(columnIndexOrThrow13)) {
                            str = null;
                        } else {
                            str = query2.getString(columnIndexOrThrow13);
                        }
                        String string11 = query2.getString(columnIndexOrThrow14);
                        // Same required-domains rule as the list branch: a null decode throws
                        // IllegalStateException.
                        List<String> fromJson2 = OrganizationDao.getPublicDao(organizationDao2).fromJson(string11);
                        if (fromJson2 != null) {
                            organizationEntity2 = new OrganizationEntity2(i2, string7, string8, string9, string10, str, fromJson2);
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                    }
                    return organizationEntity2;
                } finally {
                    query2.close();
                    roomSQLiteQuery2.release();
                }
        }
    }
}
