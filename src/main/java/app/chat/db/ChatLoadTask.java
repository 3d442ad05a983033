/*
 * Maps the cursor of a prepared Room query on the DAO's database into a result object. For the
 * chat kinds, twelve named columns of the first row become a ChatEntity, or null when the result
 * is empty; flags are decoded from integers, status goes through ModelConverter and createdAt
 * through the DAO's date converter. Kinds 0 and 1 and the count path close the cursor and release
 * the query inside call, so such a task runs its query once, while kind 2 closes only its cursor.
 * The count path yields 0, never null, on an empty result.
 */
package app.chat.db;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.melvedor.drarolio.chat.models.ChatStatus;
import com.melvedor.drarolio.common.db.AuthDatabase_Impl;

import app.model.ModelConverter;
import app.model.message.ChatEntity;

import java.time.LocalDateTime;
import java.util.concurrent.Callable;

/** Reads a single chat row (kinds 0-2) or a single integer count (any other kind).
 *  Kind 2 keeps its query alive for repeated calls and releases it on finalization. */
public final class ChatLoadTask implements Callable {
    /**
     * Selects a branch in call, and in finalize decides whether the query is released there; only
     * kind 2 is handled specially at finalization.
     */
    public final int kind;
    /**
     * Provides the database the query runs on and, through ChatConverters.converters, the date
     * parser used for createdAt.
     */
    public final ChatConverters dao;
    /**
     * For every kind except 2, call releases this query in its finally block, so one task of those
     * kinds serves one query run.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only stores the arguments; the query is not run until call.
     */
    public ChatLoadTask(ChatConverters dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    @Nullable
    public final Object call() {
        // Kinds 0 and 1 run identical code: same columns, same conversions, and both close the
        // cursor and release the query.
        switch (kind) {
            case 0: {
                    AuthDatabase_Impl db = dao.db;
                    RoomSQLiteQuery _statement = query;
                    // The cursor opened here is owned by this branch and is closed in the finally
                    // block, even on failure.
                    Cursor _cursor = DBUtil.query(db, _statement, false);
                    try {
                        // Column positions are resolved by name once, before any row is read, so a
                        // result missing any of these twelve columns throws here and no partial
                        // entity is built.
                        int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
                        int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "muted");
                        int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
                        int _cursorIndexOfHasUnreadUrgentMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "has_unread_urgent_msg");
                        int _cursorIndexOfHasUnreadStatMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "has_unread_stat_msg");
                        int _cursorIndexOfHasUnreadMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "has_unread_msg");
                        int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
                        int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_id");
                        int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                        // Stays null when the query returns no rows, which is then what call
                        // returns.
                        ChatEntity _result = null;
                        // Only the first row is mapped; any further rows are ignored.
                        if (_cursor.moveToFirst()) {
                            // chat_id, title, type and status are read with getString without a
                            // SQL NULL check, unlike avatar_url and createdAt.
                            String _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                            String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            final String _tmpType;
                            // type is kept as raw text, with no converter applied.
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                            final ChatStatus _tmpStatus;
                            final String _tmp = _cursor.getString(_cursorIndexOfStatus);
                            // ModelConverter decides how the stored status text maps to a
                            // ChatStatus.
                            _tmpStatus = ModelConverter.chatStatusFromRaw(_tmp);
                            final boolean _tmpMuted;
                            final Integer _tmp_1 = _cursor.getInt(_cursorIndexOfMuted);
                            // Flags are stored as integers and any non-zero value counts as true:
                            // 0 gives false, while 1 or 2 both give true.
                            _tmpMuted = _tmp_1 != 0;
                            final boolean _tmpIsArchived;
                            final Integer _tmp_2 = _cursor.getInt(_cursorIndexOfIsArchived);
                            _tmpIsArchived = _tmp_2 != 0;
                            final boolean _tmpHasUnreadUrgentMsg;
                            final Integer _tmp_3 = _cursor.getInt(_cursorIndexOfHasUnreadUrgentMsg);
                            _tmpHasUnreadUrgentMsg = _tmp_3 != 0;
                            final boolean _tmpHasUnreadStatMsg;
                            final Integer _tmp_4 = _cursor.getInt(_cursorIndexOfHasUnreadStatMsg);
                            _tmpHasUnreadStatMsg = _tmp_4 != 0;
                            final boolean _tmpHasUnreadMsg;
                            final Integer _tmp_5 = _cursor.getInt(_cursorIndexOfHasUnreadMsg);
                            _tmpHasUnreadMsg = _tmp_5 != 0;
                            final String _tmpAvatarUrl;
                            // avatar_url is checked for SQL NULL so that a missing avatar reaches
                            // the entity as a Java null.
                            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                                _tmpAvatarUrl = null;
                            } else {
                                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                            }
                            final int _tmpOrganizationId;
                            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
                            final LocalDateTime _tmpCreatedAt;
                            final String _tmp_6;
                            // createdAt is read as text, or as null when the column holds SQL
                            // NULL, and is then handed to the DAO's date converter.
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            final LocalDateTime _tmp_7 = ChatConverters.converters(dao).parseDateTime(_tmp_6);
                            // A null LocalDateTime from the converter aborts the whole read with
                            // IllegalStateException; the finally block still closes the cursor and
                            // releases the query.
                            if (_tmp_7 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                            } else {
                                _tmpCreatedAt = _tmp_7;
                            }
                            // The twelve values go to the ChatEntity constructor in a fixed
                            // positional order, so changing the entity's parameters means changing
                            // this call too.
                            _result = new ChatEntity(_tmpChatId, _tmpTitle, _tmpType, _tmpStatus, _tmpMuted, _tmpIsArchived, _tmpHasUnreadUrgentMsg, _tmpHasUnreadStatMsg, _tmpHasUnreadMsg, _tmpAvatarUrl, _tmpOrganizationId, _tmpCreatedAt);
                        }
                        // Reaches the caller only after the finally block below has closed the
                        // cursor and released the query.
                        return _result;
                    } finally {
                        // The cursor is closed before the query is released, and both happen
                        // whether the mapping returned or threw.
                        _cursor.close();
                        _statement.release();
                    }
                }
            // Same mapping as kind 0, including the null result for an empty query and the
            // exception for a null createdAt.
            case 1: {
                    AuthDatabase_Impl db = dao.db;
                    RoomSQLiteQuery _statement = query;
                    // Each call opens a new cursor, so this branch shares no cursor state with
                    // other tasks.
                    Cursor _cursor = DBUtil.query(db, _statement, false);
                    try {
                        int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
                        int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "muted");
                        int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
                        int _cursorIndexOfHasUnreadUrgentMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "has_unread_urgent_msg");
                        int _cursorIndexOfHasUnreadStatMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "has_unread_stat_msg");
                        int _cursorIndexOfHasUnreadMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "has_unread_msg");
                        int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
                        int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_id");
                        int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                        ChatEntity _result = null;
                        // Again only the first row counts; no rows gives null.
                        if (_cursor.moveToFirst()) {
                            String _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                            String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            final String _tmpType;
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                            final ChatStatus _tmpStatus;
                            final String _tmp = _cursor.getString(_cursorIndexOfStatus);
                            _tmpStatus = ModelConverter.chatStatusFromRaw(_tmp);
                            final boolean _tmpMuted;
                            final Integer _tmp_1 = _cursor.getInt(_cursorIndexOfMuted);
                            _tmpMuted = _tmp_1 != 0;
                            final boolean _tmpIsArchived;
                            final Integer _tmp_2 = _cursor.getInt(_cursorIndexOfIsArchived);
                            _tmpIsArchived = _tmp_2 != 0;
                            final boolean _tmpHasUnreadUrgentMsg;
                            final Integer _tmp_3 = _cursor.getInt(_cursorIndexOfHasUnreadUrgentMsg);
                            _tmpHasUnreadUrgentMsg = _tmp_3 != 0;
                            final boolean _tmpHasUnreadStatMsg;
                            final Integer _tmp_4 = _cursor.getInt(_cursorIndexOfHasUnreadStatMsg);
                            _tmpHasUnreadStatMsg = _tmp_4 != 0;
                            final boolean _tmpHasUnreadMsg;
                            final Integer _tmp_5 = _cursor.getInt(_cursorIndexOfHasUnreadMsg);
                            _tmpHasUnreadMsg = _tmp_5 != 0;
                            final String _tmpAvatarUrl;
                            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                                _tmpAvatarUrl = null;
                            } else {
                                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                            }
                            final int _tmpOrganizationId;
                            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
                            final LocalDateTime _tmpCreatedAt;
                            final String _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            // Same date conversion as kind 0, so a null result throws
                            // IllegalStateException here too.
                            final LocalDateTime _tmp_7 = ChatConverters.converters(dao).parseDateTime(_tmp_6);
                            if (_tmp_7 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                            } else {
                                _tmpCreatedAt = _tmp_7;
                            }
                            // Built with the same positional arguments as in kind 0.
                            _result = new ChatEntity(_tmpChatId, _tmpTitle, _tmpType, _tmpStatus, _tmpMuted, _tmpIsArchived, _tmpHasUnreadUrgentMsg, _tmpHasUnreadStatMsg, _tmpHasUnreadMsg, _tmpAvatarUrl, _tmpOrganizationId, _tmpCreatedAt);
                        }
                        return _result;
                    } finally {
                        _cursor.close();
                        // Releasing here ends this task's use of the query, as in kind 0.
                        _statement.release();
                    }
                }
            // Kind 2 leaves the query bound after returning, so the same task can be called
            // repeatedly, each call opening and closing its own cursor.
            case 2: {
                    // Both fields are read directly rather than through locals; the effect is the
                    // same as in the other branches.
                    Cursor _cursor = DBUtil.query(this.dao.db, this.query, false);
                    try {
                        int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
                        int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "muted");
                        int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "is_archived");
                        int _cursorIndexOfHasUnreadUrgentMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "has_unread_urgent_msg");
                        int _cursorIndexOfHasUnreadStatMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "has_unread_stat_msg");
                        int _cursorIndexOfHasUnreadMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "has_unread_msg");
                        int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
                        int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_id");
                        int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                        // Null again signals an empty result.
                        ChatEntity _result = null;
                        if (_cursor.moveToFirst()) {
                            String _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                            String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            final String _tmpType;
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                            final ChatStatus _tmpStatus;
                            final String _tmp = _cursor.getString(_cursorIndexOfStatus);
                            // Status conversion matches kinds 0 and 1, so all three chat kinds
                            // build equal entities from equal rows.
                            _tmpStatus = ModelConverter.chatStatusFromRaw(_tmp);
                            final boolean _tmpMuted;
                            final Integer _tmp_1 = _cursor.getInt(_cursorIndexOfMuted);
                            _tmpMuted = _tmp_1 != 0;
                            final boolean _tmpIsArchived;
                            final Integer _tmp_2 = _cursor.getInt(_cursorIndexOfIsArchived);
                            _tmpIsArchived = _tmp_2 != 0;
                            final boolean _tmpHasUnreadUrgentMsg;
                            final Integer _tmp_3 = _cursor.getInt(_cursorIndexOfHasUnreadUrgentMsg);
                            _tmpHasUnreadUrgentMsg = _tmp_3 != 0;
                            final boolean _tmpHasUnreadStatMsg;
                            final Integer _tmp_4 = _cursor.getInt(_cursorIndexOfHasUnreadStatMsg);
                            _tmpHasUnreadStatMsg = _tmp_4 != 0;
                            final boolean _tmpHasUnreadMsg;
                            final Integer _tmp_5 = _cursor.getInt(_cursorIndexOfHasUnreadMsg);
                            _tmpHasUnreadMsg = _tmp_5 != 0;
                            final String _tmpAvatarUrl;
                            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                                _tmpAvatarUrl = null;
                            } else {
                                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                            }
                            final int _tmpOrganizationId;
                            _tmpOrganizationId = _cursor.getInt(_cursorIndexOfOrganizationId);
                            final LocalDateTime _tmpCreatedAt;
                            final String _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            // A null converter result throws here as well; the cursor is closed,
                            // yet the query stays usable for the next call.
                            final LocalDateTime _tmp_7 = ChatConverters.converters(dao).parseDateTime(_tmp_6);
                            if (_tmp_7 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                            } else {
                                _tmpCreatedAt = _tmp_7;
                            }
                            _result = new ChatEntity(_tmpChatId, _tmpTitle, _tmpType, _tmpStatus, _tmpMuted, _tmpIsArchived, _tmpHasUnreadUrgentMsg, _tmpHasUnreadStatMsg, _tmpHasUnreadMsg, _tmpAvatarUrl, _tmpOrganizationId, _tmpCreatedAt);
                        }
                        // Returned while the query stays bound for the next call.
                        return _result;
                    } finally {
                        // Only the cursor is closed here; keeping the query is what lets kind 2
                        // run again.
                        _cursor.close();
                    }
                }
            // Any kind outside 0 to 2, negatives included, reads a single number from column 0
            // without looking up column names.
            default: {
                    AuthDatabase_Impl db = dao.db;
                    RoomSQLiteQuery _statement = query;
                    // The query's number must sit in the first column; that column's name is never
                    // checked.
                    Cursor _cursor = DBUtil.query(db, _statement, false);
                    try {
                        // Stays non-null on both branches, so callers of this path never receive
                        // null.
                        final Integer _result;
                        if (_cursor.moveToFirst()) {
                            final Integer _tmp;
                            // Reads column 0 of the first row as an int; a first row holding 7
                            // yields 7, and later rows are ignored.
                            _tmp = _cursor.getInt(0);
                            _result = _tmp;
                        } else {
                            // An empty result reports 0, the same value a count of zero rows would
                            // give.
                            _result = 0;
                        }
                        // Boxed Integer; for example a count of 3 returns Integer 3.
                        return _result;
                    } finally {
                        _cursor.close();
                        // Released as in kinds 0 and 1, ending this task's use of the query.
                        _statement.release();
                    }
                }
        }
    }

    /**
     * finalize runs only when the garbage collector reclaims the task, so kind 2's query remains
     * held until then.
     */
    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            // Kind 2 releases the query without calling super.finalize; other kinds only call
            // super.finalize, since call already released their query.
            case 2: query.release(); break;
            default: super.finalize();
        }
    }
}
