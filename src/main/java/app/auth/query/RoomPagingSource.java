/*
 * Turns cursor rows from a Room query into model objects, with kind choosing the row shape. The
 * constructor forwards the query, the database and a string array to a_2, and f walks a cursor and
 * builds one list from its rows. Kinds 0 and 1 build UserEntity rows, using the date parser and
 * list decoder reached through a UserDaoImpl. Other kinds build MessageWithSender rows, using a
 * MessageWithSenderDao and ModelConverter's converters. The dao field must match kind, because f
 * casts it on every row it reads.
 */
package app.auth.query;

import android.database.Cursor;

import androidx.room.paging.a_2;
import app.chat.dao.MessageWithSenderDao;
import app.data.model.UserEntity;
import app.data.model.UserIdentity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import app.model.ModelConverter;
import app.model.message.MessageEntity;
import app.model.message.MessageWithSender;
import com.melvedor.drarolio.chat.message.models.MessagePriority;
import com.melvedor.drarolio.chat.message.models.MessageStatus;
import com.melvedor.drarolio.chat.message.models.MessageType;
import com.melvedor.drarolio.common.EntityDao;
import com.melvedor.drarolio.common.db.AuthDatabase_Impl;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class RoomPagingSource extends a_2 {

    // 0 and 1 read user rows, anything else reads messages with their sender.
    public final int kind;
    /**
     * Held as the common EntityDao type and cast per row: to UserDaoImpl for kinds 0 and 1, to
     * MessageWithSenderDao otherwise; a mismatched dao fails with ClassCastException on the first
     * row read.
     */
    public final EntityDao dao;

    /**
     * Query, database and string array pass through to a_2 unchanged; only kind and dao are stored
     * here.
     */
    public RoomPagingSource(EntityDao entityDao, RoomSQLiteQuery sqlQuery, AuthDatabase_Impl database_Impl, String[] strArr, int i) {
        super(sqlQuery, database_Impl, strArr);
        this.kind = i;
        this.dao = entityDao;
    }

    /**
     * Reads every remaining row with moveToNext, so a cursor positioned before its first row is
     * read from the start and an empty cursor yields an empty list; the list is presized to
     * getCount(), the cursor's total row count.
     */
    @Override
    public final ArrayList f(Cursor cursor) {
        switch (this.kind) {
            case 0:
                // Column positions are looked up once by name before the loop, so each row is read
                // by index; the names must match the user table's columns.
                int columnIndex = CursorUtil.getColumnIndex(cursor, "user_id");
                int columnIndex2 = CursorUtil.getColumnIndex(cursor, "first_name");
                int columnIndex3 = CursorUtil.getColumnIndex(cursor, "last_name");
                int columnIndex4 = CursorUtil.getColumnIndex(cursor, "avatar_url");
                int columnIndex5 = CursorUtil.getColumnIndex(cursor, "username");
                int columnIndex6 = CursorUtil.getColumnIndex(cursor, "job_title");
                int columnIndex7 = CursorUtil.getColumnIndex(cursor, "invite_code");
                int columnIndex8 = CursorUtil.getColumnIndex(cursor, "work_status");
                int columnIndex9 = CursorUtil.getColumnIndex(cursor, "ws_description");
                int columnIndex10 = CursorUtil.getColumnIndex(cursor, "ws_expiry");
                int columnIndex11 = CursorUtil.getColumnIndex(cursor, "alt_contact_id");
                int columnIndex12 = CursorUtil.getColumnIndex(cursor, "ws_reset_fields");
                int columnIndex13 = CursorUtil.getColumnIndex(cursor, "status");
                int columnIndex14 = CursorUtil.getColumnIndex(cursor, "ad_synced");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(columnIndex);
                    String firstName = cursor.getString(columnIndex2);
                    String lastName = cursor.getString(columnIndex3);
                    // Only columns read behind an isNull check may be NULL: avatar_url, job_title,
                    // invite_code, ws_description, ws_expiry and alt_contact_id become null
                    // fields, while the rest are read straight into the entity.
                    String avatarUrl = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                    String username = cursor.getString(columnIndex5);
                    String jobTitle = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                    String inviteCode = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                    String workStatus = cursor.getString(columnIndex8);
                    String statusDescription = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                    String statusExpiryDate = cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10);
                    UserDaoImpl userDao = (UserDaoImpl) this.dao;
                    // The ws_expiry text, or null when the column is NULL, is turned into a
                    // LocalDateTime by parseDateTime on the object getUserDao returns.
                    LocalDateTime statusExpiry = UserDaoImpl.getUserDao(userDao).parseDateTime(statusExpiryDate);
                    String altContactId = cursor.isNull(columnIndex11) ? null : cursor.getString(columnIndex11);
                    String string3 = cursor.getString(columnIndex12);
                    // ws_reset_fields holds the reset-field list as text and toList decodes it; a
                    // null decode result throws and aborts the whole page instead of storing a
                    // null list.
                    List list = UserDaoImpl.getUserDao(userDao).toList(string3);
                    if (list == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    String status = cursor.getString(columnIndex13);
                    // ad_synced is an integer column and any non-zero value counts as true, so 0
                    // gives false and 1 gives true.
                    UserEntity userEntity = new UserEntity(id, firstName, lastName, avatarUrl, username, jobTitle, inviteCode, workStatus, statusDescription, statusExpiry, altContactId, list, status, cursor.getInt(columnIndex14) != 0);
                    arrayList.add(userEntity);
                }
                return arrayList;
            // Kind 1 repeats kind 0 line for line, producing the same UserEntity list from the
            // same columns.
            case 1:
                int columnIndex15 = CursorUtil.getColumnIndex(cursor, "user_id");
                int columnIndex16 = CursorUtil.getColumnIndex(cursor, "first_name");
                int columnIndex17 = CursorUtil.getColumnIndex(cursor, "last_name");
                int columnIndex18 = CursorUtil.getColumnIndex(cursor, "avatar_url");
                int columnIndex19 = CursorUtil.getColumnIndex(cursor, "username");
                int columnIndex20 = CursorUtil.getColumnIndex(cursor, "job_title");
                int columnIndex21 = CursorUtil.getColumnIndex(cursor, "invite_code");
                int columnIndex22 = CursorUtil.getColumnIndex(cursor, "work_status");
                int columnIndex23 = CursorUtil.getColumnIndex(cursor, "ws_description");
                int columnIndex24 = CursorUtil.getColumnIndex(cursor, "ws_expiry");
                int columnIndex25 = CursorUtil.getColumnIndex(cursor, "alt_contact_id");
                int columnIndex26 = CursorUtil.getColumnIndex(cursor, "ws_reset_fields");
                int columnIndex27 = CursorUtil.getColumnIndex(cursor, "status");
                int columnIndex28 = CursorUtil.getColumnIndex(cursor, "ad_synced");
                ArrayList arrayList2 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id2 = cursor.getString(columnIndex15);
                    String firstName2 = cursor.getString(columnIndex16);
                    String lastName2 = cursor.getString(columnIndex17);
                    String avatarUrl2 = cursor.isNull(columnIndex18) ? null : cursor.getString(columnIndex18);
                    String username2 = cursor.getString(columnIndex19);
                    String jobTitle2 = cursor.isNull(columnIndex20) ? null : cursor.getString(columnIndex20);
                    String inviteCode2 = cursor.isNull(columnIndex21) ? null : cursor.getString(columnIndex21);
                    String workStatus2 = cursor.getString(columnIndex22);
                    String statusDescription2 = cursor.isNull(columnIndex23) ? null : cursor.getString(columnIndex23);
                    String statusExpiryDate2 = cursor.isNull(columnIndex24) ? null : cursor.getString(columnIndex24);
                    UserDaoImpl userDao2 = (UserDaoImpl) this.dao;
                    LocalDateTime statusExpiry2 = UserDaoImpl.getUserDao(userDao2).parseDateTime(statusExpiryDate2);
                    String altContactId2 = cursor.isNull(columnIndex25) ? null : cursor.getString(columnIndex25);
                    String string4 = cursor.getString(columnIndex26);
                    List list2 = UserDaoImpl.getUserDao(userDao2).toList(string4);
                    if (list2 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                    }
                    String status2 = cursor.getString(columnIndex27);
                    UserEntity userEntity2 = new UserEntity(id2, firstName2, lastName2, avatarUrl2, username2, jobTitle2, inviteCode2, workStatus2, statusDescription2, statusExpiry2, altContactId2, list2, status2, cursor.getInt(columnIndex28) != 0);
                    arrayList2.add(userEntity2);
                }
                return arrayList2;
            default:
                // Message rows carry the sender's user_id, username, first_name, last_name and
                // avatar_url beside the message columns, and all eighteen positions are resolved
                // before the loop.
                int columnIndex29 = CursorUtil.getColumnIndex(cursor, "id");
                int columnIndex30 = CursorUtil.getColumnIndex(cursor, "unique_id");
                int columnIndex31 = CursorUtil.getColumnIndex(cursor, "message_id");
                int columnIndex32 = CursorUtil.getColumnIndex(cursor, "fk_chat_id");
                int columnIndex33 = CursorUtil.getColumnIndex(cursor, "text");
                int columnIndex34 = CursorUtil.getColumnIndex(cursor, "message_type");
                int columnIndex35 = CursorUtil.getColumnIndex(cursor, "priority");
                int columnIndex36 = CursorUtil.getColumnIndex(cursor, "sender_id");
                int columnIndex37 = CursorUtil.getColumnIndex(cursor, "replied_to_id");
                int columnIndex38 = CursorUtil.getColumnIndex(cursor, "file_id");
                int columnIndex39 = CursorUtil.getColumnIndex(cursor, "template_id");
                int columnIndex40 = CursorUtil.getColumnIndex(cursor, "message_status");
                int columnIndex41 = CursorUtil.getColumnIndex(cursor, "message_createdAt");
                int columnIndex42 = CursorUtil.getColumnIndex(cursor, "user_id");
                int columnIndex43 = CursorUtil.getColumnIndex(cursor, "username");
                int columnIndex44 = CursorUtil.getColumnIndex(cursor, "first_name");
                int columnIndex45 = CursorUtil.getColumnIndex(cursor, "last_name");
                int columnIndex46 = CursorUtil.getColumnIndex(cursor, "avatar_url");
                ArrayList arrayList3 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // id and message_id are read as ints, and unique_id, fk_chat_id, text and
                    // sender_id as strings without a null check.
                    int i2 = cursor.getInt(columnIndex29);
                    String string5 = cursor.getString(columnIndex30);
                    int i3 = cursor.getInt(columnIndex31);
                    String string6 = cursor.getString(columnIndex32);
                    String string7 = cursor.getString(columnIndex33);
                    String string8 = cursor.getString(columnIndex34);
                    MessageWithSenderDao messageDao = (MessageWithSenderDao) this.dao;
                    MessageWithSenderDao.getOrCreateDao(messageDao).getClass();
                    // The raw message_type, priority and message_status strings become enum values
                    // through ModelConverter's static converters.
                    MessageType messageType = ModelConverter.messageTypeFromRaw(string8);
                    String string9 = cursor.getString(columnIndex35);
                    MessageWithSenderDao.getOrCreateDao(messageDao).getClass();
                    MessagePriority messagePriority = ModelConverter.messagePriorityFromRaw(string9);
                    String string10 = cursor.getString(columnIndex36);
                    // replied_to_id and file_id are optional: a NULL column gives a null Integer,
                    // otherwise the int is boxed, so a stored 0 stays distinct from an absent
                    // value.
                    Integer numValueOf = cursor.isNull(columnIndex37) ? null : Integer.valueOf(cursor.getInt(columnIndex37));
                    Integer numValueOf2 = cursor.isNull(columnIndex38) ? null : Integer.valueOf(cursor.getInt(columnIndex38));
                    String string11 = cursor.isNull(columnIndex39) ? null : cursor.getString(columnIndex39);
                    String statusRaw = cursor.getString(columnIndex40);
                    MessageWithSenderDao.getOrCreateDao(messageDao).getClass();
                    MessageStatus messageStatus = ModelConverter.messageStatusFromRaw(statusRaw);
                    // message_createdAt is read as null when NULL and then parsed; a null parse
                    // result throws, so every message that is emitted has a creation time.
                    String string12 = cursor.isNull(columnIndex41) ? null : cursor.getString(columnIndex41);
                    LocalDateTime createdAt = MessageWithSenderDao.getOrCreateDao(messageDao).parseDateTime(string12);
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    // MessageEntity arguments follow the column order read above, with the three
                    // enum conversions and the parsed timestamp in place of the raw strings.
                    MessageEntity messageEntity = new MessageEntity(i2, string5, i3, string6, string7, messageType, messagePriority, string10, numValueOf, numValueOf2, string11, messageStatus, createdAt);
                    UserIdentity userIdentity = null;
                    // The sender is only attached when at least one of its joined columns is present.
                    if (!cursor.isNull(columnIndex42) || !cursor.isNull(columnIndex43) || !cursor.isNull(columnIndex44) || !cursor.isNull(columnIndex45) || !cursor.isNull(columnIndex46)) {
                        // Once any sender column is present, user_id, username, first_name and
                        // last_name are read without null checks, while avatar_url alone is
                        // guarded and gives a null avatar when NULL.
                        String string13 = cursor.getString(columnIndex42);
                        String string14 = cursor.getString(columnIndex43);
                        String string15 = cursor.getString(columnIndex44);
                        String string16 = cursor.getString(columnIndex45);
                        String string = null;
                        if (!cursor.isNull(columnIndex46)) {
                            string = cursor.getString(columnIndex46);
                        }
                        // UserIdentity receives user_id, username, first_name, last_name and
                        // avatar_url in that order.
                        userIdentity = new UserIdentity(string13, string14, string15, string16, string);
                    }
                    arrayList3.add(new MessageWithSender(messageEntity, userIdentity));
                }
                return arrayList3;
        }
    }
}
