/*
 * Runs a prepared database query against the owner DAO's database and maps the cursor to a result.
 * Kind 0 turns every row into a DeliveredNotificationTable built from an integer id and a parsed
 * createdAt timestamp. Any other kind returns the integer in the first column of the first row, or
 * 0 when there are no rows. Both paths close the cursor and release the query whether they return
 * or throw.
 */
package app.data.generated;

import android.database.Cursor;

import com.melvedor.drarolio.common.db.PublicDatabase_Impl;

import cursors.CursorColumns;

import datetime.ExpiryDate;

import dbutil.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.db.runtime.RoomSQLiteQuery;

import app.util.MiscUtils;

public final class ItemLoadCallable implements Callable {
    /**
     * Selects which mapping call performs; it is set once by the constructor.
     */
    public final int kind;
    public final DeliveredNotificationsDao_Impl owner;
    public final RoomSQLiteQuery query;

    public ItemLoadCallable(DeliveredNotificationsDao_Impl chatDatabaseHolder, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.owner = chatDatabaseHolder;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            // Kind 0 reads every row; any other kind reads a single integer from the first row.
            case 0:
                Cursor queryCursor = CursorUtil.queryCursor((PublicDatabase_Impl) this.owner.database, this.query, false);
                try {
                    int columnIndex = CursorColumns.getColumnIndex(queryCursor, "id");
                    int columnIndex2 = CursorColumns.getColumnIndex(queryCursor, "createdAt");
                    // Pre-sizes the list to the cursor's row count.
                    ArrayList arrayList = new ArrayList(queryCursor.getCount());
                    while (queryCursor.moveToNext()) {
                        int i = queryCursor.getInt(columnIndex);
                        String str = null;
                        // A NULL createdAt leaves str null, which leads to the exception below
                        // instead of a skipped row.
                        if (!queryCursor.isNull(columnIndex2)) {
                            str = queryCursor.getString(columnIndex2);
                        }
                        ExpiryDate expiryDate = null;
                        DeliveredNotificationsDao_Impl.getDatabaseProvider(this.owner);
                        if (str != null) {
                            expiryDate = MiscUtils.parseTimestamp(str);
                        }
                        // A missing timestamp, or one that parseTimestamp turns into null, aborts
                        // the whole load: one bad row among ten throws IllegalStateException and
                        // no partial list is returned.
                        if (expiryDate != null) {
                            arrayList.add(new DeliveredNotificationTable(i, expiryDate));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.");
                        }
                    }
                    return arrayList;
                } finally {
                    // Runs on success and on exception alike, so the cursor is closed and the
                    // query released in every outcome.
                    queryCursor.close();
                    this.query.release();
                }
            default:
                Cursor queryCursor2 = CursorUtil.queryCursor((PublicDatabase_Impl) this.owner.database, this.query, false);
                try {
                    // Reads column 0 whatever its name. An empty result gives 0; for example, a
                    // count query that returns no row yields 0.
                    if (queryCursor2.moveToFirst()) {
                        return Integer.valueOf(queryCursor2.getInt(0));
                    }
                    return 0;
                } finally {
                    queryCursor2.close();
                    this.query.release();
                }
        }
    }
}
