/*
 * Runs a prepared SqlQuery against the MessageDao's database and maps the rows. Operation 0 reads
 * four positional string columns into a list of UserNameParts. Any other value reads message rows
 * joined with reader rows into an insertion-ordered map from each MessageEntity to its read
 * receipts. Both paths open a transaction, read every row and mark it successful. Nested finally
 * blocks then close the cursor and release the query before the transaction is ended.
 */
package app.chat.dao;

import app.data.model.UserIdentityWithAvatarAndRole;
import app.data.model.UserNameParts;
import app.phone.metadata.SqlQuery;
import app.model.ModelConverter;
import app.model.message.MessageEntity;
import app.model.message.UserWithReadReceipt;

import android.database.Cursor;

import com.melvedor.drarolio.chat.message.models.MessagePriority;
import com.melvedor.drarolio.chat.message.models.MessageStatus;
import com.melvedor.drarolio.chat.message.models.MessageType;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class MessagesQueryCallable implements Callable<Object> {
  public final int operation;

  public final MessageDao owner;

  public final SqlQuery query;

  public MessagesQueryCallable(final MessageDao owner, final SqlQuery query,
      final int operation) {
    this.operation = operation;
    this.owner = owner;
    this.query = query;
  }

  private Object call0() {
    final var _sql = query;
    final var _db = owner.database;
    final Cursor _cursor;
    _db.beginTransaction();
    try {
      _cursor = dbutil.QueryHelper.query(_db, _sql, false);
      try {
        // The list is sized to the row count up front. Columns 0 to 3 must be id, first name, last
        // name and username in that order, because they are read by position, not by name.
        final var _result = new ArrayList<UserNameParts>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final UserNameParts _item;
          final String _tmpId;
          _tmpId = _cursor.getString((0));
          final String _tmpFirstName;
          _tmpFirstName = _cursor.getString((1));
          final String _tmpLastName;
          _tmpLastName = _cursor.getString((2));
          final String _tmpUsername;
          _tmpUsername = _cursor.getString((3));
          _item = new UserNameParts(_tmpId,_tmpFirstName,_tmpLastName,_tmpUsername);
          _result.add(_item);
        }
        // Reached only when every row has mapped. An exception skips it, and endTransaction then
        // ends the transaction without it being marked successful.
        _db.setTransactionSuccessful();
        return _result;
      } finally {
        // Runs before endTransaction in the outer finally, and also when reading a row throws.
        _cursor.close();
        _sql.release();
      }
    } finally {
      _db.endTransaction();
    }
  }

  private Object call1() {
    final var _sql = query;
    final var _db = owner.database;
    final Cursor _cursor;
    _db.beginTransaction();
    try {
      _cursor = dbutil.QueryHelper.query(_db, _sql, false);
      try {
        // Each column index is looked up by name once, before the loop, and reused for every row.
        final int _cursorIndexOfId = cursors.CursorColumns.indexOf(_cursor, "id");
        final int _cursorIndexOfUniqueId = cursors.CursorColumns.indexOf(_cursor, "unique_id");
        final int _cursorIndexOfMessageId = cursors.CursorColumns.indexOf(_cursor, "message_id");
        final int _cursorIndexOfChatId = cursors.CursorColumns.indexOf(_cursor, "fk_chat_id");
        final int _cursorIndexOfText = cursors.CursorColumns.indexOf(_cursor, "text");
        final int _cursorIndexOfType = cursors.CursorColumns.indexOf(_cursor, "message_type");
        final int _cursorIndexOfPriority = cursors.CursorColumns.indexOf(_cursor, "priority");
        final int _cursorIndexOfSenderId = cursors.CursorColumns.indexOf(_cursor, "sender_id");
        final int _cursorIndexOfRepliedToId = cursors.CursorColumns.indexOf(_cursor, "replied_to_id");
        final int _cursorIndexOfFileId = cursors.CursorColumns.indexOf(_cursor, "file_id");
        final int _cursorIndexOfTemplateId = cursors.CursorColumns.indexOf(_cursor, "template_id");
        final int _cursorIndexOfStatus = cursors.CursorColumns.indexOf(_cursor, "message_status");
        final int _cursorIndexOfCreatedAt = cursors.CursorColumns.indexOf(_cursor, "message_createdAt");
        final int _cursorIndexOfUserId = cursors.CursorColumns.indexOf(_cursor, "user_id");
        final int _cursorIndexOfUsername = cursors.CursorColumns.indexOf(_cursor, "username");
        final int _cursorIndexOfFirstName = cursors.CursorColumns.indexOf(_cursor, "first_name");
        final int _cursorIndexOfLastName = cursors.CursorColumns.indexOf(_cursor, "last_name");
        final int _cursorIndexOfJobTitle = cursors.CursorColumns.indexOf(_cursor, "job_title");
        final int _cursorIndexOfAvatarUrl = cursors.CursorColumns.indexOf(_cursor, "avatar_url");
        final int _cursorIndexOfDateRead = cursors.CursorColumns.indexOf(_cursor, "read_at");
        // The LinkedHashMap keeps messages in the order in which their first row appears.
        final var _resultMap = new LinkedHashMap<MessageEntity, List<UserWithReadReceipt>>();
        while (_cursor.moveToNext()) {
          final int roomkEntityId;
          roomkEntityId = _cursor.getInt(_cursorIndexOfId);
          final String roomkUniqueId;
          roomkUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
          final int roomkMessageId;
          roomkMessageId = _cursor.getInt(_cursorIndexOfMessageId);
          final String roomkChatId;
          roomkChatId = _cursor.getString(_cursorIndexOfChatId);
          final String roomkMessageText;
          roomkMessageText = _cursor.getString(_cursorIndexOfText);
          final MessageType roomkType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfType);
          final var __messageDao = MessageDao.getOrCreateDao(owner);
          __messageDao.getClass();
          // The raw type, priority and status strings become enums through static ModelConverter
          // calls.
          roomkType = ModelConverter.messageTypeFromRaw(_tmp);
          final MessagePriority roomkPriority;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfPriority);
          final var __messageDao_1 = MessageDao.getOrCreateDao(owner);
          __messageDao_1.getClass();
          roomkPriority = ModelConverter.messagePriorityFromRaw(_tmp_1);
          final String roomkSenderId;
          roomkSenderId = _cursor.getString(_cursorIndexOfSenderId);
          final Integer roomkRepliedToId;
          // Nullable integer columns are checked with isNull first, so SQL NULL becomes a null
          // Integer instead of a number.
          if (_cursor.isNull(_cursorIndexOfRepliedToId)) {
            roomkRepliedToId = null;
          } else {
            roomkRepliedToId = _cursor.getInt(_cursorIndexOfRepliedToId);
          }
          final Integer roomkFileId;
          if (_cursor.isNull(_cursorIndexOfFileId)) {
            roomkFileId = null;
          } else {
            roomkFileId = _cursor.getInt(_cursorIndexOfFileId);
          }
          final String roomkMessageTemplateId;
          if (_cursor.isNull(_cursorIndexOfTemplateId)) {
            roomkMessageTemplateId = null;
          } else {
            roomkMessageTemplateId = _cursor.getString(_cursorIndexOfTemplateId);
          }
          final MessageStatus roomkStatus;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
          final var __messageDao_2 = MessageDao.getOrCreateDao(owner);
          __messageDao_2.getClass();
          roomkStatus = ModelConverter.messageStatusFromRaw(_tmp_2);
          final LocalDateTime roomkCreatedAt;
          final String _tmp_3;
          // parseDateTime receives null when the column is NULL. A null result throws
          // IllegalStateException, which aborts the whole read before setTransactionSuccessful.
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final var __messageDao_3 = MessageDao.getOrCreateDao(owner);
          final LocalDateTime _dateTime = __messageDao_3.parseDateTime(_tmp_3);
          if (_dateTime != null) {
            roomkCreatedAt = _dateTime;
          } else {
            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
          }
          // The key is built from all thirteen message columns. Rows whose keys are equal under
          // MessageEntity's equals and hashCode share one list. Example: rows (m1, reader A), (m1,
          // reader B), (m2, no reader) give {m1: [A, B], m2: []}.
          final MessageEntity _key = new MessageEntity(roomkEntityId,roomkUniqueId,roomkMessageId,roomkChatId,roomkMessageText,roomkType,roomkPriority,roomkSenderId,roomkRepliedToId,roomkFileId,roomkMessageTemplateId,roomkStatus,roomkCreatedAt);
          List<UserWithReadReceipt> _tmpList;
          if (_resultMap.containsKey(_key)) {
            _tmpList = _resultMap.get(_key);
          } else {
            // A message gets an entry even when all its joined reader columns are NULL, so an
            // unread message maps to an empty list.
            _tmpList = new ArrayList<UserWithReadReceipt>();
            _resultMap.put(_key, _tmpList);
          }
          // rows without any joined reader column add no receipt
          if (!(_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfJobTitle) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfDateRead))) {
            final UserWithReadReceipt _item;
            final UserIdentityWithAvatarAndRole _tmpReadByUser;
            final LocalDateTime _tmpDateRead;
            final String _tmp_4;
            // read_at is passed to parseDateTime even when NULL, and whatever it returns, null
            // included, is stored in the receipt.
            if (_cursor.isNull(_cursorIndexOfDateRead)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDateRead);
            }
            final var __messageDao_4 = MessageDao.getOrCreateDao(owner);
            _tmpDateRead = __messageDao_4.parseDateTime(_tmp_4);
            // A reader identity is built only if some user column is set. A row with only read_at
            // set gives a receipt whose user is null.
            if (!_cursor.isNull(_cursorIndexOfUserId) || !_cursor.isNull(_cursorIndexOfUsername) || !_cursor.isNull(_cursorIndexOfFirstName) || !_cursor.isNull(_cursorIndexOfLastName) || !_cursor.isNull(_cursorIndexOfJobTitle) || !_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              final String _tmpId;
              // Id, username and both name parts are read directly; only job title and avatar URL
              // get explicit NULL checks.
              _tmpId = _cursor.getString(_cursorIndexOfUserId);
              final String _tmpUsername;
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpJobTitle;
              if (_cursor.isNull(_cursorIndexOfJobTitle)) {
                _tmpJobTitle = null;
              } else {
                _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
              }
              final String _tmpAvatarUrl;
              if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                _tmpAvatarUrl = null;
              } else {
                _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
              }
              // The constructor takes avatar URL before job title, the reverse of the read order
              // above.
              _tmpReadByUser = new UserIdentityWithAvatarAndRole(_tmpId,_tmpUsername,_tmpFirstName,_tmpLastName,_tmpAvatarUrl,_tmpJobTitle);
            } else {
              _tmpReadByUser = null;
            }
            _item = new UserWithReadReceipt(_tmpReadByUser,_tmpDateRead);
            _tmpList.add(_item);
          }
        }
        _db.setTransactionSuccessful();
        // The map is returned as Object; an empty cursor yields an empty map.
        return _resultMap;
      } finally {
        _cursor.close();
        _sql.release();
      }
    } finally {
      _db.endTransaction();
    }
  }

  @Override
  public final Object call() {
    // Only 0 runs the name query; every other code runs the message-with-receipts query.
    switch (operation) {
      case 0:        return call0();
      default:
        return call1();
    }
  }
}
