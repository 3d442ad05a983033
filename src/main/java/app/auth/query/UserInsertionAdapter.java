/*
 * Supplies Room's EntityInsertionAdapter with the insert SQL for the user table and the code that
 * binds one UserEntity to its placeholders. Kind picks only the conflict clause; both bind
 * branches fill the same fourteen positions in the order of the column list, so the SQL and the
 * bind order must change together. Optional fields become SQL NULL, the expiry date and
 * reset-field list are encoded to text, and the synced flag becomes 1 or 0, which RoomPagingSource
 * reads back as non-zero meaning true.
 */
package app.auth.query;

import app.data.model.UserEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.ModelConverter;
import com.melvedor.drarolio.common.db.AuthDatabase_Impl;

public final class UserInsertionAdapter extends EntityInsertionAdapter {
    // 0 inserts with OR IGNORE, anything else with OR REPLACE.
    public final int kind;
    /**
     * Reached through UserDaoImpl.getUserDao for the list encoder used on position 12.
     */
    public final UserDaoImpl dao;

    /**
     * The database is handed to EntityInsertionAdapter's constructor; kind is final and fixed for
     * the adapter's lifetime.
     */
    public UserInsertionAdapter(UserDaoImpl dao, AuthDatabase_Impl authDatabase_Impl, int i) {
        super(authDatabase_Impl);
        this.kind = i;
        this.dao = dao;
    }

    /**
     * With OR IGNORE an insert whose key conflicts with an existing row is skipped and that row
     * stays unchanged; with OR REPLACE the conflicting row is deleted and the new one inserted.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR IGNORE INTO `user` (`user_id`,`first_name`,`last_name`,`avatar_url`,`username`,`job_title`,`invite_code`,`work_status`,`ws_description`,`ws_expiry`,`alt_contact_id`,`ws_reset_fields`,`status`,`ad_synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `user` (`user_id`,`first_name`,`last_name`,`avatar_url`,`username`,`job_title`,`invite_code`,`work_status`,`ws_description`,`ws_expiry`,`alt_contact_id`,`ws_reset_fields`,`status`,`ad_synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Positions are 1-based and follow the column list from createQuery, 1 for user_id through 14
     * for ad_synced; kind only changes the SQL text, so both branches bind identically.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                UserEntity user = (UserEntity) obj;
                // id, firstName, lastName, username, workStatus and status are bound with
                // bindString without a null check, so those fields are treated as required.
                statement.bindString(1, user.id);
                statement.bindString(2, user.firstName);
                statement.bindString(3, user.lastName);
                // avatarUrl, jobTitle, inviteCode, statusDescription and altContactId each bind
                // NULL when null and their text otherwise.
                String str = user.avatarUrl;
                if (str == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str);
                }
                statement.bindString(5, user.username);
                String str2 = user.jobTitle;
                if (str2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str2);
                }
                String str3 = user.inviteCode;
                if (str3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, str3);
                }
                statement.bindString(8, user.workStatus);
                String str4 = user.statusDescription;
                if (str4 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, str4);
                }
                UserDaoImpl.getUserDao(this.dao).getClass();
                // statusExpiryDate is formatted to text by ModelConverter.formatDateTime; a null
                // result is stored as NULL in ws_expiry.
                String strFormatDateTime = ModelConverter.formatDateTime(user.statusExpiryDate);
                if (strFormatDateTime == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, strFormatDateTime);
                }
                String str5 = user.altContactId;
                if (str5 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, str5);
                }
                // The reset-field list is stored as a single string in ws_reset_fields, produced
                // by encodeList.
                statement.bindString(12, UserDaoImpl.getUserDao(this.dao).encodeList(user.workStatusResetFields));
                statement.bindString(13, user.status);
                // The boolean is stored as an integer: true gives 1 and false gives 0.
                statement.bindLong(14, user.directorySynced ? 1L : 0L);
                return;
            default:
                // Any kind other than 0 binds exactly as case 0; only the SQL from createQuery
                // differs.
                UserEntity user2 = (UserEntity) obj;
                statement.bindString(1, user2.id);
                statement.bindString(2, user2.firstName);
                statement.bindString(3, user2.lastName);
                String str6 = user2.avatarUrl;
                if (str6 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str6);
                }
                statement.bindString(5, user2.username);
                String str7 = user2.jobTitle;
                if (str7 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str7);
                }
                String str8 = user2.inviteCode;
                if (str8 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, str8);
                }
                statement.bindString(8, user2.workStatus);
                String str9 = user2.statusDescription;
                if (str9 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, str9);
                }
                UserDaoImpl.getUserDao(this.dao).getClass();
                String strFormatDateTime2 = ModelConverter.formatDateTime(user2.statusExpiryDate);
                if (strFormatDateTime2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, strFormatDateTime2);
                }
                String str10 = user2.altContactId;
                if (str10 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, str10);
                }
                statement.bindString(12, UserDaoImpl.getUserDao(this.dao).encodeList(user2.workStatusResetFields));
                statement.bindString(13, user2.status);
                statement.bindLong(14, user2.directorySynced ? 1L : 0L);
                return;
        }
    }
}
