/*
 * Selects the ids of work specs linked to one name or tag whose state is outside a fixed set. Each
 * id is then passed, with the processor, to a_2.a. Mode 0 matches on the workname table and any
 * other mode matches on the worktag table. All ids are read before any is handed on, and the
 * cursor and query are released by then.
 */
package app.work;

import sqlstore.SqlDatabase;
import sqlstore.SqlQuery;

import workmodel.QueryFactory;
import workmodel.WorkSpecQueries;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.b_2;
import androidx.work.impl.utils.a_2;

import java.util.ArrayList;
import java.util.TreeMap;

import dbutil.CursorUtil;

/**
 * Runnable which cancels all unfinished work for a given name or tag.
 * The query can either be on tags or names of work.
 */
public final class CancelWorkRunnable implements Runnable {
    public final int mode;
    public final WorkDatabase database;
    public final String nameOrTag;
    public final b_2 processor;

    public CancelWorkRunnable(WorkDatabase database, String nameOrTag, b_2 processor, int mode) {
        this.mode = mode;
        this.database = database;
        this.nameOrTag = nameOrTag;
        this.processor = processor;
    }

    @Override
    public final void run() {
        b_2 processor = this.processor;
        String str = this.nameOrTag;
        WorkDatabase workDatabase = this.database;
        // Only 0 selects the name branch; every other value, including 1 or a negative number,
        // takes the tag branch.
        switch (mode) {
            case 0: {
                WorkSpecQueries workSpecName = workDatabase.z();
                TreeMap queryPool = SqlQuery.queryPool;
                // One bind argument is declared; bindString fills the single placeholder at index
                // 1, since SQLite bind indices start at 1.
                SqlQuery query = QueryFactory.acquire(1,
                        "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                query.bindString(1, str);
                SqlDatabase db = workSpecName.database;
                db.assertQueryAllowed();
                Cursor cursor = CursorUtil.query(db, query, false);
                ArrayList<String> ids;
                try {
                    // The list is presized to the row count, so reading never grows it.
                    ids = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getString(0));
                    }
                } finally {
                    // These run in finally, so the cursor is closed and the query released even if
                    // reading a row throws.
                    cursor.close();
                    query.release();
                }
                // Ids are handed on only after the cursor is closed; an empty result does nothing.
                for (String id : ids) {
                    a_2.a(processor, id);
                }
                return;
            }
            default: {
                WorkSpecQueries workSpecTag = workDatabase.z();
                TreeMap queryPool = SqlQuery.queryPool;
                // Same steps as the name branch, but the subquery matches the worktag table's tag
                // column.
                SqlQuery query = QueryFactory.acquire(1,
                        "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                query.bindString(1, str);
                SqlDatabase db = workSpecTag.database;
                db.assertQueryAllowed();
                Cursor cursor = CursorUtil.query(db, query, false);
                ArrayList<String> ids;
                try {
                    ids = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                for (String id2 : ids) {
                    a_2.a(processor, id2);
                }
                return;
            }
        }
    }
}
