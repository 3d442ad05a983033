/*
 * Maps the rows of a paged chat-list query into ChatWithLastMessage objects, one per row, each
 * pairing a chat with its optional latest message and that message's optional sender. The class
 * extends Room's LimitOffsetPagingSource, which runs the query one page at a time with LIMIT and
 * OFFSET and hands each page's cursor to convertRows. The table names passed to the constructor
 * are the tables the base class watches to invalidate the source. convertRows switches on the kind
 * fixed at construction, but every branch looks up the same thirty columns by name and builds the
 * same three objects, decoding status, type and priority strings and timestamps through the DAO's
 * converters. A chat or message row whose timestamp comes back null aborts the whole page with an
 * IllegalStateException.
 */
package app.chat.db;

import android.database.Cursor;

import app.data.model.UserIdentity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import app.model.ModelConverter;
import app.model.message.ChatEntity;
import app.model.message.ChatWithLastMessage;
import app.model.message.MessageEntity;

import androidx.room.paging.LimitOffsetPagingSource;

import com.melvedor.drarolio.chat.message.models.MessagePriority;
import com.melvedor.drarolio.chat.message.models.MessageStatus;
import com.melvedor.drarolio.chat.message.models.MessageType;
import com.melvedor.drarolio.chat.models.ChatStatus;
import com.melvedor.drarolio.common.db.AuthDatabase_Impl;
import daos.ChatDao_Impl;

import java.time.LocalDateTime;
import java.util.ArrayList;

/**
 * Paging source for chat summaries. Each page is one ArrayList built fresh from the cursor, and
 * instances keep no state between pages beyond the two final fields. The selector and the DAO are
 * both set once in the constructor and never change.
 */
public final class ChatSummaryPagingSource extends LimitOffsetPagingSource {
    // Identifies the DAO query this source was created for; every query maps its rows the same way.
    public final int kind;

    /**
     * Supplies the model converter for statuses, types, priorities and timestamps on every row. If
     * getConverters returns null, mapping fails with a NullPointerException.
     */
    public final ChatDao_Impl dao;

    /**
     * Takes the DAO whose converters decode each row, the Room query to page over, the database to
     * run it on, the names of the tables whose changes should invalidate the source, and a
     * selector that picks a branch in convertRows. Any selector value outside 0 to 4 falls through
     * to the default branch, so no value is rejected.
     */
    public ChatSummaryPagingSource(ChatDao_Impl chatDao, RoomSQLiteQuery query, AuthDatabase_Impl authDatabase, String[] strArr, int i) {
        // The base class needs the query, the database and the watched tables before convertRows
        // can be called. It wraps the query in its own LIMIT and OFFSET for each page.
        super(query, authDatabase, strArr);
        // Read on every call to convertRows to choose a switch branch. All six branches produce
        // identical objects from identical columns, so changing this value does not change the
        // result.
        this.kind = i;
        // The DAO reference is kept rather than its converters, so getConverters is called afresh
        // for each decoded value on each row.
        this.dao = chatDao;
    }

    /**
     * Builds one page of results. Column positions are looked up once before the row loop, then
     * each row is read into a ChatEntity, an optional MessageEntity and an optional UserIdentity,
     * which are wrapped together and appended. Rows are added in cursor order, so the page keeps
     * the query's ordering. An empty cursor yields an empty list. A null chat or message timestamp
     * after parsing throws, and nothing from the partly read page is returned.
     */
    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // The thirty column positions are declared once and shared by every branch, but each
        // branch assigns all thirty before using any of them. A position that is stale from
        // another branch is therefore never read.
        int columnIndex;
        int columnIndex2;
        int columnIndex3;
        int columnIndex4;
        int columnIndex5;
        int columnIndex6;
        int columnIndex7;
        int columnIndex8;
        int columnIndex9;
        int columnIndex10;
        int columnIndex11;
        int columnIndex12;
        int columnIndex13;
        int columnIndex14;
        int columnIndex15;
        int columnIndex16;
        int columnIndex17;
        int columnIndex18;
        int columnIndex19;
        int columnIndex20;
        int columnIndex21;
        int columnIndex22;
        int columnIndex23;
        int columnIndex24;
        int columnIndex25;
        int columnIndex26;
        int columnIndex27;
        int columnIndex28;
        int columnIndex29;
        int columnIndex30;
        // These three hold the per-row results. Each is assigned on both sides of its null check
        // before being used, so no value carries over from the previous row.
        MessageEntity messageEntity;
        UserIdentity userIdentity;
        String avatarUrl;
        Integer valueOf;
        Integer valueOf2;
        String string;
        // The selector only picks which copy of the mapping runs. A change to the column list or
        // to how any object is built has to be made in all six branches, or pages from different
        // queries would come back shaped differently.
        switch (this.kind) {
            case 0:
                // Positions are resolved by column name rather than by fixed index. That lets the
                // query return the columns in any order, but a renamed or aliased column in the
                // SQL must be renamed here too. The lookups happen once per page rather than once
                // per row.
                columnIndex = CursorUtil.getColumnIndex(cursor, "chat_id");
                columnIndex2 = CursorUtil.getColumnIndex(cursor, "title");
                columnIndex3 = CursorUtil.getColumnIndex(cursor, "type");
                columnIndex4 = CursorUtil.getColumnIndex(cursor, "status");
                columnIndex5 = CursorUtil.getColumnIndex(cursor, "muted");
                columnIndex6 = CursorUtil.getColumnIndex(cursor, "is_archived");
                columnIndex7 = CursorUtil.getColumnIndex(cursor, "has_unread_urgent_msg");
                columnIndex8 = CursorUtil.getColumnIndex(cursor, "has_unread_stat_msg");
                columnIndex9 = CursorUtil.getColumnIndex(cursor, "has_unread_msg");
                columnIndex10 = CursorUtil.getColumnIndex(cursor, "avatar_url");
                columnIndex11 = CursorUtil.getColumnIndex(cursor, "organization_id");
                columnIndex12 = CursorUtil.getColumnIndex(cursor, "createdAt");
                columnIndex13 = CursorUtil.getColumnIndex(cursor, "id");
                columnIndex14 = CursorUtil.getColumnIndex(cursor, "unique_id");
                columnIndex15 = CursorUtil.getColumnIndex(cursor, "message_id");
                columnIndex16 = CursorUtil.getColumnIndex(cursor, "fk_chat_id");
                columnIndex17 = CursorUtil.getColumnIndex(cursor, "text");
                columnIndex18 = CursorUtil.getColumnIndex(cursor, "message_type");
                columnIndex19 = CursorUtil.getColumnIndex(cursor, "priority");
                columnIndex20 = CursorUtil.getColumnIndex(cursor, "sender_id");
                columnIndex21 = CursorUtil.getColumnIndex(cursor, "replied_to_id");
                columnIndex22 = CursorUtil.getColumnIndex(cursor, "file_id");
                columnIndex23 = CursorUtil.getColumnIndex(cursor, "template_id");
                columnIndex24 = CursorUtil.getColumnIndex(cursor, "message_status");
                columnIndex25 = CursorUtil.getColumnIndex(cursor, "message_createdAt");
                columnIndex26 = CursorUtil.getColumnIndex(cursor, "sender_user_id");
                columnIndex27 = CursorUtil.getColumnIndex(cursor, "sender_username");
                columnIndex28 = CursorUtil.getColumnIndex(cursor, "sender_first_name");
                columnIndex29 = CursorUtil.getColumnIndex(cursor, "sender_last_name");
                columnIndex30 = CursorUtil.getColumnIndex(cursor, "sender_avatar_url");
                // Presized to the cursor's row count, since exactly one element is added per row.
                // For example, a page of 20 rows gets capacity 20 and never grows while it is
                // filled.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                // The loop reads from the cursor's current position forward and stops when
                // moveToNext returns false. If there are no rows, it adds nothing.
                while (cursor.moveToNext()) {
                    // The chat id, title and type are read without a null check. Type stays a raw
                    // string in ChatEntity, while status on the next lines is decoded into a
                    // ChatStatus.
                    String string2 = cursor.getString(columnIndex);
                    String string3 = cursor.getString(columnIndex2);
                    String string4 = cursor.getString(columnIndex3);
                    String string5 = cursor.getString(columnIndex4);
                    // This touches the converter instance only so that a null converter fails
                    // right here. The decoding itself goes through the static ModelConverter
                    // method on the following line.
                    ChatDao_Impl.getConverters(this.dao).getClass();
                    ChatStatus chatStatusFromRaw = ModelConverter.chatStatusFromRaw(string5);
                    // Flags are stored as integers and become true for any nonzero value. For
                    // example, 1 and 2 both give true and only 0 gives false. The five flags are
                    // passed to ChatEntity in this column order: muted, archived, urgent unread,
                    // stat unread, any unread.
                    boolean z = cursor.getInt(columnIndex5) != 0;
                    boolean z2 = cursor.getInt(columnIndex6) != 0;
                    boolean z3 = cursor.getInt(columnIndex7) != 0;
                    boolean z4 = cursor.getInt(columnIndex8) != 0;
                    boolean z5 = cursor.getInt(columnIndex9) != 0;
                    // The chat avatar is the only chat column besides createdAt that is checked
                    // for NULL, so ChatEntity can receive a null avatar but gets every other chat
                    // string as the cursor returns it.
                    String string6 = cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10);
                    // The organization id is read as a plain int with no NULL check, so ChatEntity
                    // always receives a primitive value here.
                    int i = cursor.getInt(columnIndex11);
                    // A NULL createdAt is passed to parseDateTime as null instead of being
                    // skipped. Whatever the parser returns for it decides whether the next check
                    // throws.
                    String string7 = cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12);
                    LocalDateTime chatCreatedAt = ChatDao_Impl.getConverters(this.dao).parseDateTime(string7);
                    // A chat must have a creation time. If parsing yields null, the exception
                    // leaves the loop and the method, so the page fails as a whole rather than
                    // losing one row.
                    if (chatCreatedAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    // The twelve arguments follow the column lookups above one to one, from
                    // chat_id through createdAt. Reordering them would silently swap values of the
                    // same type, such as title and type.
                    ChatEntity chatEntity = new ChatEntity(string2, string3, string4, chatStatusFromRaw, z, z2, z3, z4, z5, string6, i, chatCreatedAt);
                    // A message is built only if at least one of its thirteen columns, from id
                    // through message_createdAt, is non-NULL. Only when all thirteen are NULL does
                    // the row get no message. The sender columns are not part of this test.
                    if (cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22) && cursor.isNull(columnIndex23) && cursor.isNull(columnIndex24) && cursor.isNull(columnIndex25)) {
                        messageEntity = null;
                    } else {
                        // Once any message column is non-NULL, the ids, unique id, chat link,
                        // text, type, priority, sender id and status are all read without NULL
                        // checks. For example, a row with only text filled still produces a full
                        // MessageEntity from whatever the other columns return.
                        int i2 = cursor.getInt(columnIndex13);
                        String string8 = cursor.getString(columnIndex14);
                        int i3 = cursor.getInt(columnIndex15);
                        String string9 = cursor.getString(columnIndex16);
                        String string10 = cursor.getString(columnIndex17);
                        String string11 = cursor.getString(columnIndex18);
                        ChatDao_Impl.getConverters(this.dao).getClass();
                        // The message type, priority and status are each decoded by a separate
                        // static converter, and each is preceded by the same instance check. The
                        // raw strings are read just before each decode.
                        MessageType messageTypeFromRaw = ModelConverter.messageTypeFromRaw(string11);
                        String string12 = cursor.getString(columnIndex19);
                        ChatDao_Impl.getConverters(this.dao).getClass();
                        MessagePriority messagePriorityFromRaw = ModelConverter.messagePriorityFromRaw(string12);
                        String string13 = cursor.getString(columnIndex20);
                        // An optional reference kept as a boxed Integer so that NULL survives. For
                        // example, NULL gives null and a stored 42 gives Integer 42, whereas a
                        // plain getInt would leave NULL indistinguishable from a real value.
                        if (cursor.isNull(columnIndex21)) {
                            valueOf = null;
                        } else {
                            valueOf = Integer.valueOf(cursor.getInt(columnIndex21));
                        }
                        // This follows the same boxing rule as the replied-to id, so a message
                        // without a file carries null instead of a number.
                        if (cursor.isNull(columnIndex22)) {
                            valueOf2 = null;
                        } else {
                            valueOf2 = Integer.valueOf(cursor.getInt(columnIndex22));
                        }
                        // The template id is nullable and stays a string, unlike the two integer
                        // references above it.
                        String string14 = cursor.isNull(columnIndex23) ? null : cursor.getString(columnIndex23);
                        String string15 = cursor.getString(columnIndex24);
                        ChatDao_Impl.getConverters(this.dao).getClass();
                        MessageStatus messageStatusFromRaw = ModelConverter.messageStatusFromRaw(string15);
                        // Like the chat timestamp, a NULL message time becomes a null string
                        // before parsing. Since it is one of the thirteen columns tested above, it
                        // can be NULL here only if some other message column is not.
                        if (cursor.isNull(columnIndex25)) {
                            string = null;
                        } else {
                            string = cursor.getString(columnIndex25);
                        }
                        LocalDateTime messageCreatedAt = ChatDao_Impl.getConverters(this.dao).parseDateTime(string);
                        // Any message that is built must have a parsed creation time. A message
                        // row missing one fails the whole page in the same way as a chat without a
                        // timestamp.
                        if (messageCreatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        // The thirteen arguments match the thirteen message columns in lookup
                        // order, with type, priority and status already decoded and the timestamp
                        // parsed.
                        messageEntity = new MessageEntity(i2, string8, i3, string9, string10, messageTypeFromRaw, messagePriorityFromRaw, string13, valueOf, valueOf2, string14, messageStatusFromRaw, messageCreatedAt);
                    }
                    // A sender is built if any of its five columns is non-NULL, and this is tested
                    // independently of the message. A row could in principle yield a sender with
                    // no message, or a message with no sender.
                    if (cursor.isNull(columnIndex26) && cursor.isNull(columnIndex27) && cursor.isNull(columnIndex28) && cursor.isNull(columnIndex29) && cursor.isNull(columnIndex30)) {
                        userIdentity = null;
                    } else {
                        // The user id, username, first name and last name are read without NULL
                        // checks once the sender is known to exist. Only the avatar on the line
                        // after is guarded.
                        String string16 = cursor.getString(columnIndex26);
                        String string17 = cursor.getString(columnIndex27);
                        String string18 = cursor.getString(columnIndex28);
                        String string19 = cursor.getString(columnIndex29);
                        // This reuses the local declared at the top of the method. It is
                        // reassigned on every row that has a sender, so no earlier row's avatar
                        // leaks into the current one.
                        avatarUrl = cursor.isNull(columnIndex30) ? null : cursor.getString(columnIndex30);
                        userIdentity = new UserIdentity(string16, string17, string18, string19, avatarUrl);
                    }
                    // One wrapper per row, each holding the chat and possibly null message and
                    // sender objects. The count of returned items therefore always equals the
                    // number of rows read.
                    arrayList.add(new ChatWithLastMessage(chatEntity, messageEntity, userIdentity));
                }
                // Returns the page to the base class, which pairs it with the keys for the
                // neighbouring pages.
                return arrayList;
            // This branch is identical to the first: same thirty columns, same null rules and same
            // objects, kept separate only because the selector is switched on.
            case 1:
                columnIndex = CursorUtil.getColumnIndex(cursor, "chat_id");
                columnIndex2 = CursorUtil.getColumnIndex(cursor, "title");
                columnIndex3 = CursorUtil.getColumnIndex(cursor, "type");
                columnIndex4 = CursorUtil.getColumnIndex(cursor, "status");
                columnIndex5 = CursorUtil.getColumnIndex(cursor, "muted");
                columnIndex6 = CursorUtil.getColumnIndex(cursor, "is_archived");
                columnIndex7 = CursorUtil.getColumnIndex(cursor, "has_unread_urgent_msg");
                columnIndex8 = CursorUtil.getColumnIndex(cursor, "has_unread_stat_msg");
                columnIndex9 = CursorUtil.getColumnIndex(cursor, "has_unread_msg");
                columnIndex10 = CursorUtil.getColumnIndex(cursor, "avatar_url");
                columnIndex11 = CursorUtil.getColumnIndex(cursor, "organization_id");
                columnIndex12 = CursorUtil.getColumnIndex(cursor, "createdAt");
                columnIndex13 = CursorUtil.getColumnIndex(cursor, "id");
                columnIndex14 = CursorUtil.getColumnIndex(cursor, "unique_id");
                columnIndex15 = CursorUtil.getColumnIndex(cursor, "message_id");
                columnIndex16 = CursorUtil.getColumnIndex(cursor, "fk_chat_id");
                columnIndex17 = CursorUtil.getColumnIndex(cursor, "text");
                columnIndex18 = CursorUtil.getColumnIndex(cursor, "message_type");
                columnIndex19 = CursorUtil.getColumnIndex(cursor, "priority");
                columnIndex20 = CursorUtil.getColumnIndex(cursor, "sender_id");
                columnIndex21 = CursorUtil.getColumnIndex(cursor, "replied_to_id");
                columnIndex22 = CursorUtil.getColumnIndex(cursor, "file_id");
                columnIndex23 = CursorUtil.getColumnIndex(cursor, "template_id");
                columnIndex24 = CursorUtil.getColumnIndex(cursor, "message_status");
                columnIndex25 = CursorUtil.getColumnIndex(cursor, "message_createdAt");
                columnIndex26 = CursorUtil.getColumnIndex(cursor, "sender_user_id");
                columnIndex27 = CursorUtil.getColumnIndex(cursor, "sender_username");
                columnIndex28 = CursorUtil.getColumnIndex(cursor, "sender_first_name");
                columnIndex29 = CursorUtil.getColumnIndex(cursor, "sender_last_name");
                columnIndex30 = CursorUtil.getColumnIndex(cursor, "sender_avatar_url");
                // Presized to the row count, as in the first branch, since one element is added
                // per row.
                ArrayList arrayList2 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String string20 = cursor.getString(columnIndex);
                    String string21 = cursor.getString(columnIndex2);
                    String string22 = cursor.getString(columnIndex3);
                    String string23 = cursor.getString(columnIndex4);
                    ChatDao_Impl.getConverters(this.dao).getClass();
                    ChatStatus chatStatusFromRaw2 = ModelConverter.chatStatusFromRaw(string23);
                    boolean z6 = cursor.getInt(columnIndex5) != 0;
                    boolean z7 = cursor.getInt(columnIndex6) != 0;
                    boolean z8 = cursor.getInt(columnIndex7) != 0;
                    boolean z9 = cursor.getInt(columnIndex8) != 0;
                    boolean z10 = cursor.getInt(columnIndex9) != 0;
                    String string24 = cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10);
                    int i4 = cursor.getInt(columnIndex11);
                    String string25 = cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12);
                    // A NULL createdAt still reaches the parser here, and a null result triggers
                    // the exception below.
                    LocalDateTime chatCreatedAt2 = ChatDao_Impl.getConverters(this.dao).parseDateTime(string25);
                    if (chatCreatedAt2 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    ChatEntity chatEntity2 = new ChatEntity(string20, string21, string22, chatStatusFromRaw2, z6, z7, z8, z9, z10, string24, i4, chatCreatedAt2);
                    // The all-thirteen-NULL test decides between no message and a fully read one.
                    // No partial message object is ever produced.
                    if (cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22) && cursor.isNull(columnIndex23) && cursor.isNull(columnIndex24) && cursor.isNull(columnIndex25)) {
                        messageEntity = null;
                    } else {
                        int i5 = cursor.getInt(columnIndex13);
                        String string26 = cursor.getString(columnIndex14);
                        int i6 = cursor.getInt(columnIndex15);
                        String string27 = cursor.getString(columnIndex16);
                        String string28 = cursor.getString(columnIndex17);
                        String string29 = cursor.getString(columnIndex18);
                        ChatDao_Impl.getConverters(this.dao).getClass();
                        MessageType messageTypeFromRaw2 = ModelConverter.messageTypeFromRaw(string29);
                        String string30 = cursor.getString(columnIndex19);
                        ChatDao_Impl.getConverters(this.dao).getClass();
                        MessagePriority messagePriorityFromRaw2 = ModelConverter.messagePriorityFromRaw(string30);
                        String string31 = cursor.getString(columnIndex20);
                        // The ternary form here behaves like the if and else pair in the first
                        // branch: NULL becomes null, and otherwise the int is boxed.
                        Integer valueOf3 = cursor.isNull(columnIndex21) ? null : Integer.valueOf(cursor.getInt(columnIndex21));
                        Integer valueOf4 = cursor.isNull(columnIndex22) ? null : Integer.valueOf(cursor.getInt(columnIndex22));
                        String string32 = cursor.isNull(columnIndex23) ? null : cursor.getString(columnIndex23);
                        String string33 = cursor.getString(columnIndex24);
                        ChatDao_Impl.getConverters(this.dao).getClass();
                        MessageStatus messageStatusFromRaw2 = ModelConverter.messageStatusFromRaw(string33);
                        String string34 = cursor.isNull(columnIndex25) ? null : cursor.getString(columnIndex25);
                        LocalDateTime messageCreatedAt2 = ChatDao_Impl.getConverters(this.dao).parseDateTime(string34);
                        if (messageCreatedAt2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        messageEntity = new MessageEntity(i5, string26, i6, string27, string28, messageTypeFromRaw2, messagePriorityFromRaw2, string31, valueOf3, valueOf4, string32, messageStatusFromRaw2, messageCreatedAt2);
                    }
                    // Five NULL sender columns mean no sender. One non-NULL sender column is
                    // enough to build a UserIdentity.
                    if (cursor.isNull(columnIndex26) && cursor.isNull(columnIndex27) && cursor.isNull(columnIndex28) && cursor.isNull(columnIndex29) && cursor.isNull(columnIndex30)) {
                        userIdentity = null;
                    } else {
                        String string35 = cursor.getString(columnIndex26);
                        String string36 = cursor.getString(columnIndex27);
                        String string37 = cursor.getString(columnIndex28);
                        String string38 = cursor.getString(columnIndex29);
                        avatarUrl = cursor.isNull(columnIndex30) ? null : cursor.getString(columnIndex30);
                        userIdentity = new UserIdentity(string35, string36, string37, string38, avatarUrl);
                    }
                    arrayList2.add(new ChatWithLastMessage(chatEntity2, messageEntity, userIdentity));
                }
                // Returns the list to the paging base class, in cursor order.
                return arrayList2;
            // Same mapping again. An edit to any branch must be mirrored in this one.
            case 2:
                columnIndex = CursorUtil.getColumnIndex(cursor, "chat_id");
                columnIndex2 = CursorUtil.getColumnIndex(cursor, "title");
                columnIndex3 = CursorUtil.getColumnIndex(cursor, "type");
                columnIndex4 = CursorUtil.getColumnIndex(cursor, "status");
                columnIndex5 = CursorUtil.getColumnIndex(cursor, "muted");
                columnIndex6 = CursorUtil.getColumnIndex(cursor, "is_archived");
                columnIndex7 = CursorUtil.getColumnIndex(cursor, "has_unread_urgent_msg");
                columnIndex8 = CursorUtil.getColumnIndex(cursor, "has_unread_stat_msg");
                columnIndex9 = CursorUtil.getColumnIndex(cursor, "has_unread_msg");
                columnIndex10 = CursorUtil.getColumnIndex(cursor, "avatar_url");
                columnIndex11 = CursorUtil.getColumnIndex(cursor, "organization_id");
                columnIndex12 = CursorUtil.getColumnIndex(cursor, "createdAt");
                columnIndex13 = CursorUtil.getColumnIndex(cursor, "id");
                columnIndex14 = CursorUtil.getColumnIndex(cursor, "unique_id");
                columnIndex15 = CursorUtil.getColumnIndex(cursor, "message_id");
                columnIndex16 = CursorUtil.getColumnIndex(cursor, "fk_chat_id");
                columnIndex17 = CursorUtil.getColumnIndex(cursor, "text");
                columnIndex18 = CursorUtil.getColumnIndex(cursor, "message_type");
                columnIndex19 = CursorUtil.getColumnIndex(cursor, "priority");
                columnIndex20 = CursorUtil.getColumnIndex(cursor, "sender_id");
                columnIndex21 = CursorUtil.getColumnIndex(cursor, "replied_to_id");
                columnIndex22 = CursorUtil.getColumnIndex(cursor, "file_id");
                columnIndex23 = CursorUtil.getColumnIndex(cursor, "template_id");
                columnIndex24 = CursorUtil.getColumnIndex(cursor, "message_status");
                columnIndex25 = CursorUtil.getColumnIndex(cursor, "message_createdAt");
                columnIndex26 = CursorUtil.getColumnIndex(cursor, "sender_user_id");
                columnIndex27 = CursorUtil.getColumnIndex(cursor, "sender_username");
                columnIndex28 = CursorUtil.getColumnIndex(cursor, "sender_first_name");
                columnIndex29 = CursorUtil.getColumnIndex(cursor, "sender_last_name");
                columnIndex30 = CursorUtil.getColumnIndex(cursor, "sender_avatar_url");
                // Capacity comes from the cursor's row count, so for an empty page the list is
                // created with capacity zero and returned empty.
                ArrayList arrayList3 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String string39 = cursor.getString(columnIndex);
                    String string40 = cursor.getString(columnIndex2);
                    String string41 = cursor.getString(columnIndex3);
                    String string42 = cursor.getString(columnIndex4);
                    ChatDao_Impl.getConverters(this.dao).getClass();
                    ChatStatus chatStatusFromRaw3 = ModelConverter.chatStatusFromRaw(string42);
                    boolean z11 = cursor.getInt(columnIndex5) != 0;
                    boolean z12 = cursor.getInt(columnIndex6) != 0;
                    boolean z13 = cursor.getInt(columnIndex7) != 0;
                    boolean z14 = cursor.getInt(columnIndex8) != 0;
                    boolean z15 = cursor.getInt(columnIndex9) != 0;
                    String string43 = cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10);
                    int i7 = cursor.getInt(columnIndex11);
                    String string44 = cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12);
                    LocalDateTime chatCreatedAt3 = ChatDao_Impl.getConverters(this.dao).parseDateTime(string44);
                    if (chatCreatedAt3 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    ChatEntity chatEntity3 = new ChatEntity(string39, string40, string41, chatStatusFromRaw3, z11, z12, z13, z14, z15, string43, i7, chatCreatedAt3);
                    // As in the branches above, the sender check below runs whether or not this
                    // message check found a message.
                    if (cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22) && cursor.isNull(columnIndex23) && cursor.isNull(columnIndex24) && cursor.isNull(columnIndex25)) {
                        messageEntity = null;
                    } else {
                        int i8 = cursor.getInt(columnIndex13);
                        String string45 = cursor.getString(columnIndex14);
                        int i9 = cursor.getInt(columnIndex15);
                        String string46 = cursor.getString(columnIndex16);
                        String string47 = cursor.getString(columnIndex17);
                        String string48 = cursor.getString(columnIndex18);
                        ChatDao_Impl.getConverters(this.dao).getClass();
                        MessageType messageTypeFromRaw3 = ModelConverter.messageTypeFromRaw(string48);
                        String string49 = cursor.getString(columnIndex19);
                        ChatDao_Impl.getConverters(this.dao).getClass();
                        MessagePriority messagePriorityFromRaw3 = ModelConverter.messagePriorityFromRaw(string49);
                        String string50 = cursor.getString(columnIndex20);
                        Integer valueOf5 = cursor.isNull(columnIndex21) ? null : Integer.valueOf(cursor.getInt(columnIndex21));
                        Integer valueOf6 = cursor.isNull(columnIndex22) ? null : Integer.valueOf(cursor.getInt(columnIndex22));
                        String string51 = cursor.isNull(columnIndex23) ? null : cursor.getString(columnIndex23);
                        String string52 = cursor.getString(columnIndex24);
                        ChatDao_Impl.getConverters(this.dao).getClass();
                        MessageStatus messageStatusFromRaw3 = ModelConverter.messageStatusFromRaw(string52);
                        String string53 = cursor.isNull(columnIndex25) ? null : cursor.getString(columnIndex25);
                        LocalDateTime messageCreatedAt3 = ChatDao_Impl.getConverters(this.dao).parseDateTime(string53);
                        if (messageCreatedAt3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        messageEntity = new MessageEntity(i8, string45, i9, string46, string47, messageTypeFromRaw3, messagePriorityFromRaw3, string50, valueOf5, valueOf6, string51, messageStatusFromRaw3, messageCreatedAt3);
                    }
                    // The sender's avatar is the only nullable field it carries; the other four
                    // sender strings are passed as read.
                    if (cursor.isNull(columnIndex26) && cursor.isNull(columnIndex27) && cursor.isNull(columnIndex28) && cursor.isNull(columnIndex29) && cursor.isNull(columnIndex30)) {
                        userIdentity = null;
                    } else {
                        String string54 = cursor.getString(columnIndex26);
                        String string55 = cursor.getString(columnIndex27);
                        String string56 = cursor.getString(columnIndex28);
                        String string57 = cursor.getString(columnIndex29);
                        avatarUrl = cursor.isNull(columnIndex30) ? null : cursor.getString(columnIndex30);
                        userIdentity = new UserIdentity(string54, string55, string56, string57, avatarUrl);
                    }
                    arrayList3.add(new ChatWithLastMessage(chatEntity3, messageEntity, userIdentity));
                }
                return arrayList3;
            // Same mapping again, with the column lookups done once per page before any row is
            // read.
            case 3:
                columnIndex = CursorUtil.getColumnIndex(cursor, "chat_id");
                columnIndex2 = CursorUtil.getColumnIndex(cursor, "title");
                columnIndex3 = CursorUtil.getColumnIndex(cursor, "type");
                columnIndex4 = CursorUtil.getColumnIndex(cursor, "status");
                columnIndex5 = CursorUtil.getColumnIndex(cursor, "muted");
                columnIndex6 = CursorUtil.getColumnIndex(cursor, "is_archived");
                columnIndex7 = CursorUtil.getColumnIndex(cursor, "has_unread_urgent_msg");
                columnIndex8 = CursorUtil.getColumnIndex(cursor, "has_unread_stat_msg");
                columnIndex9 = CursorUtil.getColumnIndex(cursor, "has_unread_msg");
                columnIndex10 = CursorUtil.getColumnIndex(cursor, "avatar_url");
                columnIndex11 = CursorUtil.getColumnIndex(cursor, "organization_id");
                columnIndex12 = CursorUtil.getColumnIndex(cursor, "createdAt");
                columnIndex13 = CursorUtil.getColumnIndex(cursor, "id");
                columnIndex14 = CursorUtil.getColumnIndex(cursor, "unique_id");
                columnIndex15 = CursorUtil.getColumnIndex(cursor, "message_id");
                columnIndex16 = CursorUtil.getColumnIndex(cursor, "fk_chat_id");
                columnIndex17 = CursorUtil.getColumnIndex(cursor, "text");
                columnIndex18 = CursorUtil.getColumnIndex(cursor, "message_type");
                columnIndex19 = CursorUtil.getColumnIndex(cursor, "priority");
                columnIndex20 = CursorUtil.getColumnIndex(cursor, "sender_id");
                columnIndex21 = CursorUtil.getColumnIndex(cursor, "replied_to_id");
                columnIndex22 = CursorUtil.getColumnIndex(cursor, "file_id");
                columnIndex23 = CursorUtil.getColumnIndex(cursor, "template_id");
                columnIndex24 = CursorUtil.getColumnIndex(cursor, "message_status");
                columnIndex25 = CursorUtil.getColumnIndex(cursor, "message_createdAt");
                columnIndex26 = CursorUtil.getColumnIndex(cursor, "sender_user_id");
                columnIndex27 = CursorUtil.getColumnIndex(cursor, "sender_username");
                columnIndex28 = CursorUtil.getColumnIndex(cursor, "sender_first_name");
                columnIndex29 = CursorUtil.getColumnIndex(cursor, "sender_last_name");
                columnIndex30 = CursorUtil.getColumnIndex(cursor, "sender_avatar_url");
                // Presized to the page's row count.
                ArrayList arrayList4 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String string58 = cursor.getString(columnIndex);
                    String string59 = cursor.getString(columnIndex2);
                    String string60 = cursor.getString(columnIndex3);
                    String string61 = cursor.getString(columnIndex4);
                    ChatDao_Impl.getConverters(this.dao).getClass();
                    ChatStatus chatStatusFromRaw4 = ModelConverter.chatStatusFromRaw(string61);
                    boolean z16 = cursor.getInt(columnIndex5) != 0;
                    boolean z17 = cursor.getInt(columnIndex6) != 0;
                    boolean z18 = cursor.getInt(columnIndex7) != 0;
                    boolean z19 = cursor.getInt(columnIndex8) != 0;
                    boolean z20 = cursor.getInt(columnIndex9) != 0;
                    String string62 = cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10);
                    int i10 = cursor.getInt(columnIndex11);
                    String string63 = cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12);
                    LocalDateTime chatCreatedAt4 = ChatDao_Impl.getConverters(this.dao).parseDateTime(string63);
                    if (chatCreatedAt4 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    ChatEntity chatEntity4 = new ChatEntity(string58, string59, string60, chatStatusFromRaw4, z16, z17, z18, z19, z20, string62, i10, chatCreatedAt4);
                    // The message is absent only if every one of its thirteen columns is NULL.
                    if (cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22) && cursor.isNull(columnIndex23) && cursor.isNull(columnIndex24) && cursor.isNull(columnIndex25)) {
                        messageEntity = null;
                    } else {
                        int i11 = cursor.getInt(columnIndex13);
                        String string64 = cursor.getString(columnIndex14);
                        int i12 = cursor.getInt(columnIndex15);
                        String string65 = cursor.getString(columnIndex16);
                        String string66 = cursor.getString(columnIndex17);
                        String string67 = cursor.getString(columnIndex18);
                        ChatDao_Impl.getConverters(this.dao).getClass();
                        MessageType messageTypeFromRaw4 = ModelConverter.messageTypeFromRaw(string67);
                        String string68 = cursor.getString(columnIndex19);
                        ChatDao_Impl.getConverters(this.dao).getClass();
                        MessagePriority messagePriorityFromRaw4 = ModelConverter.messagePriorityFromRaw(string68);
                        String string69 = cursor.getString(columnIndex20);
                        Integer valueOf7 = cursor.isNull(columnIndex21) ? null : Integer.valueOf(cursor.getInt(columnIndex21));
                        Integer valueOf8 = cursor.isNull(columnIndex22) ? null : Integer.valueOf(cursor.getInt(columnIndex22));
                        String string70 = cursor.isNull(columnIndex23) ? null : cursor.getString(columnIndex23);
                        String string71 = cursor.getString(columnIndex24);
                        ChatDao_Impl.getConverters(this.dao).getClass();
                        MessageStatus messageStatusFromRaw4 = ModelConverter.messageStatusFromRaw(string71);
                        String string72 = cursor.isNull(columnIndex25) ? null : cursor.getString(columnIndex25);
                        LocalDateTime messageCreatedAt4 = ChatDao_Impl.getConverters(this.dao).parseDateTime(string72);
                        if (messageCreatedAt4 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        messageEntity = new MessageEntity(i11, string64, i12, string65, string66, messageTypeFromRaw4, messagePriorityFromRaw4, string69, valueOf7, valueOf8, string70, messageStatusFromRaw4, messageCreatedAt4);
                    }
                    // The sender is decided independently of the message, from its own five
                    // columns.
                    if (cursor.isNull(columnIndex26) && cursor.isNull(columnIndex27) && cursor.isNull(columnIndex28) && cursor.isNull(columnIndex29) && cursor.isNull(columnIndex30)) {
                        userIdentity = null;
                    } else {
                        String string73 = cursor.getString(columnIndex26);
                        String string74 = cursor.getString(columnIndex27);
                        String string75 = cursor.getString(columnIndex28);
                        String string76 = cursor.getString(columnIndex29);
                        avatarUrl = cursor.isNull(columnIndex30) ? null : cursor.getString(columnIndex30);
                        userIdentity = new UserIdentity(string73, string74, string75, string76, avatarUrl);
                    }
                    arrayList4.add(new ChatWithLastMessage(chatEntity4, messageEntity, userIdentity));
                }
                return arrayList4;
            // Same mapping again. The branch numbers carry no difference in output.
            case 4:
                columnIndex = CursorUtil.getColumnIndex(cursor, "chat_id");
                columnIndex2 = CursorUtil.getColumnIndex(cursor, "title");
                columnIndex3 = CursorUtil.getColumnIndex(cursor, "type");
                columnIndex4 = CursorUtil.getColumnIndex(cursor, "status");
                columnIndex5 = CursorUtil.getColumnIndex(cursor, "muted");
                columnIndex6 = CursorUtil.getColumnIndex(cursor, "is_archived");
                columnIndex7 = CursorUtil.getColumnIndex(cursor, "has_unread_urgent_msg");
                columnIndex8 = CursorUtil.getColumnIndex(cursor, "has_unread_stat_msg");
                columnIndex9 = CursorUtil.getColumnIndex(cursor, "has_unread_msg");
                columnIndex10 = CursorUtil.getColumnIndex(cursor, "avatar_url");
                columnIndex11 = CursorUtil.getColumnIndex(cursor, "organization_id");
                columnIndex12 = CursorUtil.getColumnIndex(cursor, "createdAt");
                columnIndex13 = CursorUtil.getColumnIndex(cursor, "id");
                columnIndex14 = CursorUtil.getColumnIndex(cursor, "unique_id");
                columnIndex15 = CursorUtil.getColumnIndex(cursor, "message_id");
                columnIndex16 = CursorUtil.getColumnIndex(cursor, "fk_chat_id");
                columnIndex17 = CursorUtil.getColumnIndex(cursor, "text");
                columnIndex18 = CursorUtil.getColumnIndex(cursor, "message_type");
                columnIndex19 = CursorUtil.getColumnIndex(cursor, "priority");
                columnIndex20 = CursorUtil.getColumnIndex(cursor, "sender_id");
                columnIndex21 = CursorUtil.getColumnIndex(cursor, "replied_to_id");
                columnIndex22 = CursorUtil.getColumnIndex(cursor, "file_id");
                columnIndex23 = CursorUtil.getColumnIndex(cursor, "template_id");
                columnIndex24 = CursorUtil.getColumnIndex(cursor, "message_status");
                columnIndex25 = CursorUtil.getColumnIndex(cursor, "message_createdAt");
                columnIndex26 = CursorUtil.getColumnIndex(cursor, "sender_user_id");
                columnIndex27 = CursorUtil.getColumnIndex(cursor, "sender_username");
                columnIndex28 = CursorUtil.getColumnIndex(cursor, "sender_first_name");
                columnIndex29 = CursorUtil.getColumnIndex(cursor, "sender_last_name");
                columnIndex30 = CursorUtil.getColumnIndex(cursor, "sender_avatar_url");
                // Presized to the page's row count.
                ArrayList arrayList5 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String string77 = cursor.getString(columnIndex);
                    String string78 = cursor.getString(columnIndex2);
                    String string79 = cursor.getString(columnIndex3);
                    String string80 = cursor.getString(columnIndex4);
                    ChatDao_Impl.getConverters(this.dao).getClass();
                    ChatStatus chatStatusFromRaw5 = ModelConverter.chatStatusFromRaw(string80);
                    boolean z21 = cursor.getInt(columnIndex5) != 0;
                    boolean z22 = cursor.getInt(columnIndex6) != 0;
                    boolean z23 = cursor.getInt(columnIndex7) != 0;
                    boolean z24 = cursor.getInt(columnIndex8) != 0;
                    boolean z25 = cursor.getInt(columnIndex9) != 0;
                    String string81 = cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10);
                    int i13 = cursor.getInt(columnIndex11);
                    String string82 = cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12);
                    LocalDateTime chatCreatedAt5 = ChatDao_Impl.getConverters(this.dao).parseDateTime(string82);
                    if (chatCreatedAt5 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    ChatEntity chatEntity5 = new ChatEntity(string77, string78, string79, chatStatusFromRaw5, z21, z22, z23, z24, z25, string81, i13, chatCreatedAt5);
                    // The message is built as soon as any of its columns is non-NULL, and then its
                    // timestamp must parse to a non-null value.
                    if (cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22) && cursor.isNull(columnIndex23) && cursor.isNull(columnIndex24) && cursor.isNull(columnIndex25)) {
                        messageEntity = null;
                    } else {
                        int i14 = cursor.getInt(columnIndex13);
                        String string83 = cursor.getString(columnIndex14);
                        int i15 = cursor.getInt(columnIndex15);
                        String string84 = cursor.getString(columnIndex16);
                        String string85 = cursor.getString(columnIndex17);
                        String string86 = cursor.getString(columnIndex18);
                        ChatDao_Impl.getConverters(this.dao).getClass();
                        MessageType messageTypeFromRaw5 = ModelConverter.messageTypeFromRaw(string86);
                        String string87 = cursor.getString(columnIndex19);
                        ChatDao_Impl.getConverters(this.dao).getClass();
                        MessagePriority messagePriorityFromRaw5 = ModelConverter.messagePriorityFromRaw(string87);
                        String string88 = cursor.getString(columnIndex20);
                        Integer valueOf9 = cursor.isNull(columnIndex21) ? null : Integer.valueOf(cursor.getInt(columnIndex21));
                        Integer valueOf10 = cursor.isNull(columnIndex22) ? null : Integer.valueOf(cursor.getInt(columnIndex22));
                        String string89 = cursor.isNull(columnIndex23) ? null : cursor.getString(columnIndex23);
                        String string90 = cursor.getString(columnIndex24);
                        ChatDao_Impl.getConverters(this.dao).getClass();
                        MessageStatus messageStatusFromRaw5 = ModelConverter.messageStatusFromRaw(string90);
                        String string91 = cursor.isNull(columnIndex25) ? null : cursor.getString(columnIndex25);
                        LocalDateTime messageCreatedAt5 = ChatDao_Impl.getConverters(this.dao).parseDateTime(string91);
                        if (messageCreatedAt5 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        messageEntity = new MessageEntity(i14, string83, i15, string84, string85, messageTypeFromRaw5, messagePriorityFromRaw5, string88, valueOf9, valueOf10, string89, messageStatusFromRaw5, messageCreatedAt5);
                    }
                    // A sender is built from any non-NULL sender column, with only the avatar
                    // null-checked.
                    if (cursor.isNull(columnIndex26) && cursor.isNull(columnIndex27) && cursor.isNull(columnIndex28) && cursor.isNull(columnIndex29) && cursor.isNull(columnIndex30)) {
                        userIdentity = null;
                    } else {
                        String string92 = cursor.getString(columnIndex26);
                        String string93 = cursor.getString(columnIndex27);
                        String string94 = cursor.getString(columnIndex28);
                        String string95 = cursor.getString(columnIndex29);
                        avatarUrl = cursor.isNull(columnIndex30) ? null : cursor.getString(columnIndex30);
                        userIdentity = new UserIdentity(string92, string93, string94, string95, avatarUrl);
                    }
                    arrayList5.add(new ChatWithLastMessage(chatEntity5, messageEntity, userIdentity));
                }
                return arrayList5;
            // Every selector value other than 0 to 4 lands here, including negative ones, and gets
            // the same mapping as the numbered cases.
            default:
                columnIndex = CursorUtil.getColumnIndex(cursor, "chat_id");
                columnIndex2 = CursorUtil.getColumnIndex(cursor, "title");
                columnIndex3 = CursorUtil.getColumnIndex(cursor, "type");
                columnIndex4 = CursorUtil.getColumnIndex(cursor, "status");
                columnIndex5 = CursorUtil.getColumnIndex(cursor, "muted");
                columnIndex6 = CursorUtil.getColumnIndex(cursor, "is_archived");
                columnIndex7 = CursorUtil.getColumnIndex(cursor, "has_unread_urgent_msg");
                columnIndex8 = CursorUtil.getColumnIndex(cursor, "has_unread_stat_msg");
                columnIndex9 = CursorUtil.getColumnIndex(cursor, "has_unread_msg");
                columnIndex10 = CursorUtil.getColumnIndex(cursor, "avatar_url");
                columnIndex11 = CursorUtil.getColumnIndex(cursor, "organization_id");
                columnIndex12 = CursorUtil.getColumnIndex(cursor, "createdAt");
                columnIndex13 = CursorUtil.getColumnIndex(cursor, "id");
                columnIndex14 = CursorUtil.getColumnIndex(cursor, "unique_id");
                columnIndex15 = CursorUtil.getColumnIndex(cursor, "message_id");
                columnIndex16 = CursorUtil.getColumnIndex(cursor, "fk_chat_id");
                columnIndex17 = CursorUtil.getColumnIndex(cursor, "text");
                columnIndex18 = CursorUtil.getColumnIndex(cursor, "message_type");
                columnIndex19 = CursorUtil.getColumnIndex(cursor, "priority");
                columnIndex20 = CursorUtil.getColumnIndex(cursor, "sender_id");
                columnIndex21 = CursorUtil.getColumnIndex(cursor, "replied_to_id");
                columnIndex22 = CursorUtil.getColumnIndex(cursor, "file_id");
                columnIndex23 = CursorUtil.getColumnIndex(cursor, "template_id");
                columnIndex24 = CursorUtil.getColumnIndex(cursor, "message_status");
                columnIndex25 = CursorUtil.getColumnIndex(cursor, "message_createdAt");
                columnIndex26 = CursorUtil.getColumnIndex(cursor, "sender_user_id");
                columnIndex27 = CursorUtil.getColumnIndex(cursor, "sender_username");
                columnIndex28 = CursorUtil.getColumnIndex(cursor, "sender_first_name");
                columnIndex29 = CursorUtil.getColumnIndex(cursor, "sender_last_name");
                columnIndex30 = CursorUtil.getColumnIndex(cursor, "sender_avatar_url");
                // Presized to the page's row count.
                ArrayList arrayList6 = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String string96 = cursor.getString(columnIndex);
                    String string97 = cursor.getString(columnIndex2);
                    String string98 = cursor.getString(columnIndex3);
                    String string99 = cursor.getString(columnIndex4);
                    ChatDao_Impl.getConverters(this.dao).getClass();
                    ChatStatus chatStatusFromRaw6 = ModelConverter.chatStatusFromRaw(string99);
                    boolean z26 = cursor.getInt(columnIndex5) != 0;
                    boolean z27 = cursor.getInt(columnIndex6) != 0;
                    boolean z28 = cursor.getInt(columnIndex7) != 0;
                    boolean z29 = cursor.getInt(columnIndex8) != 0;
                    boolean z30 = cursor.getInt(columnIndex9) != 0;
                    String string100 = cursor.isNull(columnIndex10) ? null : cursor.getString(columnIndex10);
                    int i16 = cursor.getInt(columnIndex11);
                    String string101 = cursor.isNull(columnIndex12) ? null : cursor.getString(columnIndex12);
                    LocalDateTime chatCreatedAt6 = ChatDao_Impl.getConverters(this.dao).parseDateTime(string101);
                    if (chatCreatedAt6 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    ChatEntity chatEntity6 = new ChatEntity(string96, string97, string98, chatStatusFromRaw6, z26, z27, z28, z29, z30, string100, i16, chatCreatedAt6);
                    // Same thirteen-column test as every other branch.
                    if (cursor.isNull(columnIndex13) && cursor.isNull(columnIndex14) && cursor.isNull(columnIndex15) && cursor.isNull(columnIndex16) && cursor.isNull(columnIndex17) && cursor.isNull(columnIndex18) && cursor.isNull(columnIndex19) && cursor.isNull(columnIndex20) && cursor.isNull(columnIndex21) && cursor.isNull(columnIndex22) && cursor.isNull(columnIndex23) && cursor.isNull(columnIndex24) && cursor.isNull(columnIndex25)) {
                        messageEntity = null;
                    } else {
                        int i17 = cursor.getInt(columnIndex13);
                        String string102 = cursor.getString(columnIndex14);
                        int i18 = cursor.getInt(columnIndex15);
                        String string103 = cursor.getString(columnIndex16);
                        String string104 = cursor.getString(columnIndex17);
                        String string105 = cursor.getString(columnIndex18);
                        ChatDao_Impl.getConverters(this.dao).getClass();
                        MessageType messageTypeFromRaw6 = ModelConverter.messageTypeFromRaw(string105);
                        String string106 = cursor.getString(columnIndex19);
                        ChatDao_Impl.getConverters(this.dao).getClass();
                        MessagePriority messagePriorityFromRaw6 = ModelConverter.messagePriorityFromRaw(string106);
                        String string107 = cursor.getString(columnIndex20);
                        Integer valueOf11 = cursor.isNull(columnIndex21) ? null : Integer.valueOf(cursor.getInt(columnIndex21));
                        Integer valueOf12 = cursor.isNull(columnIndex22) ? null : Integer.valueOf(cursor.getInt(columnIndex22));
                        String string108 = cursor.isNull(columnIndex23) ? null : cursor.getString(columnIndex23);
                        String string109 = cursor.getString(columnIndex24);
                        ChatDao_Impl.getConverters(this.dao).getClass();
                        MessageStatus messageStatusFromRaw6 = ModelConverter.messageStatusFromRaw(string109);
                        String string110 = cursor.isNull(columnIndex25) ? null : cursor.getString(columnIndex25);
                        LocalDateTime messageCreatedAt6 = ChatDao_Impl.getConverters(this.dao).parseDateTime(string110);
                        if (messageCreatedAt6 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        messageEntity = new MessageEntity(i17, string102, i18, string103, string104, messageTypeFromRaw6, messagePriorityFromRaw6, string107, valueOf11, valueOf12, string108, messageStatusFromRaw6, messageCreatedAt6);
                    }
                    // Same five-column sender test as every other branch.
                    if (cursor.isNull(columnIndex26) && cursor.isNull(columnIndex27) && cursor.isNull(columnIndex28) && cursor.isNull(columnIndex29) && cursor.isNull(columnIndex30)) {
                        userIdentity = null;
                    } else {
                        String string111 = cursor.getString(columnIndex26);
                        String string112 = cursor.getString(columnIndex27);
                        String string113 = cursor.getString(columnIndex28);
                        String string114 = cursor.getString(columnIndex29);
                        avatarUrl = cursor.isNull(columnIndex30) ? null : cursor.getString(columnIndex30);
                        userIdentity = new UserIdentity(string111, string112, string113, string114, avatarUrl);
                    }
                    arrayList6.add(new ChatWithLastMessage(chatEntity6, messageEntity, userIdentity));
                }
                // Returns the page. The switch has no path that falls out without returning a list
                // or throwing.
                return arrayList6;
        }
    }
}
