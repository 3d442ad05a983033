/*
 * Maps Room query results into message models, with caseIndex choosing one of four shapes. Case 0
 * gives a LinkedHashMap of MessageEntity to UserIdentity or null. Case 1 gives the first row's
 * MessageEntity or null, case 2 an int from the first column, and any other index a list of
 * MessageWithAttachment. Cases 0 and default read inside a transaction on the DAO's database;
 * cases 1 and 2 read with no transaction. Every branch closes its cursor and releases the query in
 * a finally, even when mapping throws.
 */
package app.chat.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.melvedor.drarolio.chat.message.models.MessagePriority;
import com.melvedor.drarolio.chat.message.models.MessageStatus;
import com.melvedor.drarolio.chat.message.models.MessageType;
import com.melvedor.drarolio.common.db.AuthDatabase_Impl;

import app.model.ModelConverter;

import app.model.message.AttachmentEntity;
import app.model.message.MessageEntity;
import app.model.message.MessageWithAttachment;

import app.data.model.UserIdentity;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

public final class MessageQueryCallable implements Callable<Object> {
    // Selects which query call() runs.
    public final int caseIndex;

    public final MessageWithSenderDao dao;

    /**
     * Each call releases this query in a finally after closing the cursor, so a second call on the
     * same instance would run against a query already released.
     */
    public final RoomSQLiteQuery query;

    public MessageQueryCallable(MessageWithSenderDao dao, RoomSQLiteQuery roomSQLiteQuery, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public Object call() {
        // Index 0 builds the message-to-sender map, 1 a single message, 2 a count-style int, and
        // every other value the attachment list.
        switch (this.caseIndex) {
            case 0: {
                RoomSQLiteQuery roomSQLiteQuery = this.query;
                MessageWithSenderDao messageDao = this.dao;
                RoomDatabase roomDatabase = messageDao.database;
                // The transaction wraps the whole read; it is marked successful only after every
                // row is mapped, so any exception while mapping ends it unsuccessfully.
                roomDatabase.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
                    try {
                        // getColumnIndexOrThrow fails before any row is read if the result set
                        // lacks one of these column names, so a query or schema mismatch surfaces
                        // at once.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int uniqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unique_id");
                        int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
                        int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fk_chat_id");
                        int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
                        int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                        int senderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sender_id");
                        int repliedToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replied_to_id");
                        int fileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_id");
                        int templateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "template_id");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_status");
                        int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_createdAt");
                        int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                        int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                        int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
                        int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
                        int avatarUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_url");
                        // Entries keep the order in which the cursor returns them; which rows
                        // count as the same key depends on MessageEntity's equals and hashCode.
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idIndex);
                            String uniqueId = cursor.getString(uniqueIdIndex);
                            int messageId = cursor.getInt(messageIdIndex);
                            String chatId = cursor.getString(chatIdIndex);
                            String text = cursor.getString(textIndex);
                            String typeRaw = cursor.getString(typeIndex);
                            // The getClass() result is discarded; the call only makes a null
                            // converter throw NullPointerException before the static conversion
                            // runs.
                            MessageWithSenderDao.getModelConverter(messageDao).getClass();
                            MessageType type = ModelConverter.messageTypeFromRaw(typeRaw);
                            String priorityRaw = cursor.getString(priorityIndex);
                            MessageWithSenderDao.getModelConverter(messageDao).getClass();
                            MessagePriority priority = ModelConverter.messagePriorityFromRaw(priorityRaw);
                            String senderId = cursor.getString(senderIdIndex);
                            // Nullable columns are checked with isNull first so that SQL NULL
                            // becomes a Java null rather than a number; columns read without the
                            // check are treated as required.
                            Integer repliedToId = cursor.isNull(repliedToIdIndex) ? null : cursor.getInt(repliedToIdIndex);
                            Integer fileId = cursor.isNull(fileIdIndex) ? null : cursor.getInt(fileIdIndex);
                            String templateId = cursor.isNull(templateIdIndex) ? null : cursor.getString(templateIdIndex);
                            String statusRaw = cursor.getString(statusIndex);
                            MessageWithSenderDao.getModelConverter(messageDao).getClass();
                            MessageStatus status = ModelConverter.messageStatusFromRaw(statusRaw);
                            // A NULL column passes null to parseDateTime; null from the parser,
                            // for that or for unparseable text, hits the check below.
                            String createdAtRaw = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                            LocalDateTime createdAt = MessageWithSenderDao.getModelConverter(messageDao).parseDateTime(createdAtRaw);
                            // This exception aborts the whole query: no map is returned, the
                            // cursor is closed, the query released and the transaction ended
                            // without success.
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                            }

                            MessageEntity msgEntity = new MessageEntity(id, uniqueId, messageId, chatId, text, type, priority, senderId, repliedToId, fileId, templateId, status, createdAt);
                            // A row whose user columns are all null maps the message to no sender.
                            if (!(cursor.isNull(userIdIndex) && cursor.isNull(usernameIndex) && cursor.isNull(firstNameIndex) && cursor.isNull(lastNameIndex) && cursor.isNull(avatarUrlIndex))) {
                                String userId = cursor.getString(userIdIndex);
                                String username = cursor.getString(usernameIndex);
                                String firstName = cursor.getString(firstNameIndex);
                                String lastName = cursor.getString(lastNameIndex);
                                // avatar_url is the only user column read with its own isNull
                                // check; the other four are read directly once any user column is
                                // non-null.
                                String avatarUrl = null;
                                if (!cursor.isNull(avatarUrlIndex)) {
                                    avatarUrl = cursor.getString(avatarUrlIndex);
                                }

                                UserIdentity userIdentity = new UserIdentity(userId, username, firstName, lastName, avatarUrl);
                                // An entity already in the map keeps the sender from its first
                                // row; a later equal entity with a sender does not replace it.
                                if (!linkedHashMap.containsKey(msgEntity)) {
                                    linkedHashMap.put(msgEntity, userIdentity);
                                }
                            } else {
                                // Unlike the branch above, this put runs without a containsKey
                                // check, so it sets null even for an entity already in the map.
                                linkedHashMap.put(msgEntity, null);
                            }
                        }
                        // Marked only after the loop finishes, so a mapping failure on any row
                        // leaves the transaction unsuccessful.
                        roomDatabase.setTransactionSuccessful();
                        return linkedHashMap;
                    } finally {
                        // Closing the cursor precedes releasing the query, and both run whether
                        // the method returns or throws.
                        cursor.close();
                        roomSQLiteQuery.release();
                    }
                } finally {
                    // The outer finally ends the transaction only after the inner finally has
                    // closed the cursor.
                    roomDatabase.endTransaction();
                }
            }
            case 1: {
                // Unlike case 0, this read opens no transaction.
                AuthDatabase_Impl authDatabase = this.dao.database;
                RoomSQLiteQuery roomSQLiteQuery = this.query;
                Cursor cursor = DBUtil.query(authDatabase, roomSQLiteQuery, false);
                try {
                    // Same message columns as case 0, without the user columns.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int uniqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unique_id");
                    int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_id");
                    int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fk_chat_id");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_type");
                    int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                    int senderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sender_id");
                    int repliedToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replied_to_id");
                    int fileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_id");
                    int templateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "template_id");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_status");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_createdAt");
                    // Only the first row is mapped; any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        String uniqueId = cursor.getString(uniqueIdIndex);
                        int messageId = cursor.getInt(messageIdIndex);
                        String chatId = cursor.getString(chatIdIndex);
                        String text = cursor.getString(textIndex);
                        String typeRaw = cursor.getString(typeIndex);
                        MessageWithSenderDao.getModelConverter(this.dao).getClass();
                        MessageType type = ModelConverter.messageTypeFromRaw(typeRaw);
                        String priorityRaw = cursor.getString(priorityIndex);
                        MessageWithSenderDao.getModelConverter(this.dao).getClass();
                        MessagePriority priority = ModelConverter.messagePriorityFromRaw(priorityRaw);
                        String senderId = cursor.getString(senderIdIndex);
                        Integer repliedToId = cursor.isNull(repliedToIdIndex) ? null : cursor.getInt(repliedToIdIndex);
                        Integer fileId = cursor.isNull(fileIdIndex) ? null : cursor.getInt(fileIdIndex);
                        String templateId = cursor.isNull(templateIdIndex) ? null : cursor.getString(templateIdIndex);
                        String statusRaw = cursor.getString(statusIndex);
                        MessageWithSenderDao.getModelConverter(this.dao).getClass();
                        MessageStatus status = ModelConverter.messageStatusFromRaw(statusRaw);
                        // The same NULL-to-exception rule as case 0 applies: a missing or
                        // unparseable time throws instead of returning an entity.
                        String createdAtRaw = !cursor.isNull(createdAtIndex) ? cursor.getString(createdAtIndex) : null;
                        LocalDateTime createdAt = MessageWithSenderDao.getModelConverter(this.dao).parseDateTime(createdAtRaw);
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }

                        return new MessageEntity(id, uniqueId, messageId, chatId, text, type, priority, senderId, repliedToId, fileId, templateId, status, createdAt);
                    }
                    // An empty result gives null rather than an exception.
                    return null;
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
            case 2: {
                AuthDatabase_Impl authDatabase = this.dao.database;
                RoomSQLiteQuery roomSQLiteQuery = this.query;
                Cursor cursor = DBUtil.query(authDatabase, roomSQLiteQuery, false);
                try {
                    int result;
                    if (cursor.moveToFirst()) {
                        // The value comes from column 0 whatever its name; a query returning the
                        // single value 5 yields 5, and an empty result yields 0.
                        result = cursor.getInt(0);
                    } else {
                        result = 0;
                    }

                    return result;
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
            // Reached for every caseIndex other than 0, 1 and 2.
            default: {
                RoomSQLiteQuery roomSQLiteQuery = this.query;
                MessageWithSenderDao messageDao = this.dao;
                RoomDatabase database = messageDao.database;
                database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false);
                    try {
                        // Only the columns needed for MessageWithAttachment and its
                        // AttachmentEntity are looked up here; id goes to the attachment, not to a
                        // message.
                        int uniqueIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unique_id");
                        int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fk_chat_id");
                        int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                        int repliedToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replied_to_id");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message_status");
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int fileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_id");
                        int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_type");
                        int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
                        // The list is pre-sized from the row count because each row adds exactly
                        // one element.
                        ArrayList list = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String uniqueId = cursor.getString(uniqueIdIndex);
                            String chatId = cursor.getString(chatIdIndex);
                            String priorityRaw = cursor.getString(priorityIndex);
                            MessageWithSenderDao.getModelConverter(messageDao).getClass();

                            MessagePriority priority = ModelConverter.messagePriorityFromRaw(priorityRaw);
                            Integer repliedToId = cursor.isNull(repliedToIdIndex) ? null : cursor.getInt(repliedToIdIndex);
                            String statusRaw = cursor.getString(statusIndex);
                            MessageWithSenderDao.getModelConverter(messageDao).getClass();
                            MessageStatus status = ModelConverter.messageStatusFromRaw(statusRaw);

                            // file_id is read without an isNull check here, unlike the nullable
                            // file_id in cases 0 and 1.
                            int fileId = cursor.getInt(fileIdIndex);
                            String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                            String contentType = cursor.getString(contentTypeIndex);
                            String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                            AttachmentEntity file = new AttachmentEntity(fileId, url, contentType, fileName);
                            // The attachment id is set after construction rather than passed to
                            // the constructor.
                            file.setId(cursor.getInt(idIndex));
                            // No rows are merged: two rows for the same message give two list
                            // entries.
                            list.add(new MessageWithAttachment(uniqueId, chatId, priority, repliedToId, status, file));
                        }
                        // Success is marked only after every row is mapped, as in case 0.
                        database.setTransactionSuccessful();
                        return list;
                    }
                    finally {
                        cursor.close();
                        roomSQLiteQuery.release();
                    }
                }
                finally {
                    // Runs after the cursor is closed and the query released, ending the
                    // transaction whether or not it was marked successful.
                    database.endTransaction();
                }
            }
        }
    }
}
