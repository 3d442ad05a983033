/*
 * Holds the SQL for Room's shared statements, one query per instance: Room calls createQuery when
 * a statement must be compiled and otherwise reuses the compiled one, so the text is fixed for the
 * instance's lifetime. Placeholders are positional, and callers bind values in the order the
 * question marks appear.
 */
package app.chat.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Shared SQL statements for the chat, chat member, message, address, user and template tables;
 *  {@code statementId} selects which query this instance runs. */
public final class ChatSqlStatements extends SharedSQLiteStatement {
    /**
     * Ids 0 to 28 each have a case; any other value, negatives included, falls to the
     * message_template_form update.
     */
    public final int statementId;

    public ChatSqlStatements(@NonNull RoomDatabase db, int statementId) {
        super(db);
        this.statementId = statementId;
    }

    @NonNull
    @Override
    public final String createQuery() {
        switch (statementId) {
            case 0: return "DELETE FROM chat WHERE chat_id = ?";
            // Cases 1 to 3 split chats by their unread flags: 1 deletes rows with both flags 0, 2
            // those with stat 0 and urgent 1, and 3 every row with stat 1 whatever its urgent
            // flag.
            case 1: return "\n    DELETE FROM chat\n    WHERE has_unread_stat_msg = 0 AND has_unread_urgent_msg = 0\n  ";
            case 2: return "\n    DELETE FROM chat\n    WHERE has_unread_stat_msg = 0 AND has_unread_urgent_msg = 1\n  ";
            case 3: return "\n    DELETE FROM chat\n    WHERE has_unread_stat_msg = 1\n  ";
            case 4: return "UPDATE chat SET has_unread_urgent_msg = 1 WHERE chat_id = ?";
            case 5: return "UPDATE chat SET has_unread_urgent_msg = 0 WHERE chat_id = ?";
            case 6: return "UPDATE chat SET has_unread_stat_msg = 1 WHERE chat_id = ?";
            case 7: return "UPDATE chat SET has_unread_stat_msg = 0 WHERE chat_id = ?";
            case 8: return "UPDATE chat SET has_unread_msg = 1 WHERE chat_id = ?";
            case 9: return "UPDATE chat SET has_unread_msg = 0 WHERE chat_id = ?";
            case 10: return "DELETE FROM chat_member WHERE user_id = ?";
            // privilege is parameter 1 and user_id parameter 2, following their order in the text.
            case 11: return "\n    UPDATE chat_member\n    SET privilege = ?\n    WHERE user_id = ?\n  ";
            case 12: return "DELETE FROM chat_remote_keys";
            // The third parameter is a message unique_id; only attachments whose file_id equals
            // that message's file_id are changed.
            case 13: return "\n    UPDATE attachment\n    SET file_id = ?,\n        url = ?\n    WHERE file_id IN (SELECT file_id FROM message WHERE unique_id = ?)\n  ";
            case 14: return "\n    UPDATE message\n    SET message_id = ?,\n        message_status = ?\n    WHERE unique_id = ?\n  ";
            case 15: return "UPDATE message SET message_status = ? WHERE unique_id = ?";
            case 16: return "\n    UPDATE message\n    SET template_id = ?\n    WHERE unique_id = ?\n  ";
            case 17: return "DELETE FROM message WHERE fk_chat_id = ?";
            case 18: return "DELETE FROM message WHERE unique_id = ?";
            // Binding order is visibility, then address, then user_id; case 20 uses the same order
            // with label in place of visibility.
            case 19: return "\n    UPDATE address\n    SET visibility = ?\n    WHERE address = ? AND user_id = ?\n  ";
            case 20: return "\n      UPDATE address\n      SET label = ?\n      WHERE address = ? AND user_id = ?\n    ";
            case 21: return "DELETE FROM address WHERE address = ?";
            case 22: return "DELETE FROM address WHERE user_id = ?";
            case 23: return "DELETE FROM address";
            case 24: return "UPDATE user SET avatar_url = ? WHERE user_id = ?";
            case 25: return "\n    UPDATE user\n    SET first_name = ?,\n        last_name = ?,\n        job_title = ?\n    WHERE user_id = ?\n  ";
            case 26: return "DELETE FROM user";
            // With one placeholder inside IN, every user except the one whose id equals the bound
            // value is deleted.
            case 27: return "DELETE FROM user WHERE user_id NOT IN(?)";
            case 28: return "DELETE FROM user_remote_keys";
            default: return "\n    UPDATE message_template_form\n    SET favorite = 1\n    WHERE form_id = ?\n  ";
        }
    }
}
