/*
 * Runs one prepared Room query on the user DAO's database and turns the resulting cursor into user
 * objects, with the result's shape chosen by an integer variant fixed at construction. The
 * constructor stores the DAO, the statement and the variant, and call() switches on the variant to
 * return a single UserEntity or null, a list of UserEntity, a UserIdentity, a map from each user
 * to its joined addresses, or a single string. The user-shaped paths find columns by name through
 * CursorColumns.indexOf and convert the expiry and reset-field text through the object that
 * UserDaoImpl.getUserDao returns. Every variant except 3 closes its cursor and releases its
 * statement before call() returns or throws; finalize() releases the statement for variant 3.
 */
package app.auth.query;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.data.model.AddressEntity;
import app.data.model.UserEntity;
import app.data.model.UserIdentity;
import app.db.cursor.CursorColumns;
import app.db.query.QueryRunner;

import com.melvedor.drarolio.common.db.AuthDatabase_Impl;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that runs its statement when call() is invoked, so the caller decides which thread runs
 * the query; the declared result type is Object because each variant returns a different type, and
 * the caller must cast it to match the variant it built.
 */
public final class UserQueryCallable implements Callable<Object> {
    /**
     * Selects the branch of call() and of finalize(): 0 and 1 return one user, 2 a UserIdentity, 3
     * and 4 a user-to-addresses map, 5 and 6 a user list, and any other value a single string.
     */
    public final int variant;
    /**
     * Supplies the database the query runs on and, through UserDaoImpl.getUserDao, the converters
     * for the expiry timestamp and the reset-field list.
     */
    public final UserDaoImpl dao;
    /**
     * Prepared query with its arguments already bound; each branch reads it once and then releases
     * it (variant 3 excepted), so a second call() on the same instance reuses a statement that has
     * already been released.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Reads every row of the cursor into a UserEntity and returns them as an ArrayList in cursor
     * order; a cursor with no rows gives an empty list, never null.
     */
    private Object loadUserRows() {
        UserDaoImpl dao = this.dao;
        // The cursor must be closed and the statement released on every exit, which the finally
        // block below does even when a row fails to convert.
        Cursor cursor = QueryRunner.query(dao.database, this.statement, false);
        try {
            // Column positions are looked up once by name before the loop, so the loop does not
            // depend on the order of columns in the query's SELECT list.
            int userIdColumn = CursorColumns.indexOf(cursor, "user_id");
            int firstNameColumn = CursorColumns.indexOf(cursor, "first_name");
            int lastNameColumn = CursorColumns.indexOf(cursor, "last_name");
            int avatarUrlColumn = CursorColumns.indexOf(cursor, "avatar_url");
            int usernameColumn = CursorColumns.indexOf(cursor, "username");
            int jobTitleColumn = CursorColumns.indexOf(cursor, "job_title");
            int inviteCodeColumn = CursorColumns.indexOf(cursor, "invite_code");
            int workStatusColumn = CursorColumns.indexOf(cursor, "work_status");
            int wsDescriptionColumn = CursorColumns.indexOf(cursor, "ws_description");
            int wsExpiryColumn = CursorColumns.indexOf(cursor, "ws_expiry");
            int altContactIdColumn = CursorColumns.indexOf(cursor, "alt_contact_id");
            int wsResetFieldsColumn = CursorColumns.indexOf(cursor, "ws_reset_fields");
            int statusColumn = CursorColumns.indexOf(cursor, "status");
            int adSyncedColumn = CursorColumns.indexOf(cursor, "ad_synced");
            // getCount() only sizes the list up front, so adding one entry per row never has to
            // grow it.
            ArrayList<UserEntity> users = new ArrayList<>(cursor.getCount());
            // moveToNext() starts before the first row, so the first call lands on row 0 and the
            // loop stops after the last row.
            while (cursor.moveToNext()) {
                String userId = cursor.getString(userIdColumn);
                String firstName = cursor.getString(firstNameColumn);
                String lastName = cursor.getString(lastNameColumn);
                // Nullable columns are checked with isNull first so a SQL NULL becomes a Java null
                // rather than whatever getString would give; columns read without this check are
                // treated as always present.
                String avatarUrl = cursor.isNull(avatarUrlColumn) ? null : cursor.getString(avatarUrlColumn);
                String username = cursor.getString(usernameColumn);
                String jobTitle = cursor.isNull(jobTitleColumn) ? null : cursor.getString(jobTitleColumn);
                String inviteCode = cursor.isNull(inviteCodeColumn) ? null : cursor.getString(inviteCodeColumn);
                String workStatus = cursor.getString(workStatusColumn);
                String wsDescription = cursor.isNull(wsDescriptionColumn) ? null : cursor.getString(wsDescriptionColumn);
                String wsExpiry = cursor.isNull(wsExpiryColumn) ? null : cursor.getString(wsExpiryColumn);
                // The expiry text, possibly null, goes through the DAO's converter to become the
                // LocalDateTime stored on the entity.
                LocalDateTime wsExpiryTime = UserDaoImpl.getUserDao(dao).fromTimestamp(wsExpiry);
                String altContactId = cursor.isNull(altContactIdColumn) ? null : cursor.getString(altContactIdColumn);
                String wsResetFields = cursor.getString(wsResetFieldsColumn);
                // The reset-field column is read without a null check and turned into a list by
                // the converter; the entity needs a non-null list, so the result is checked next.
                List<String> resetFields =
                        UserDaoImpl.getUserDao(dao).fromStatusList(wsResetFields);
                // A null list from the converter ends the whole read with an exception, so one bad
                // row means no partial list is returned.
                if (resetFields != null) {
                    String status = cursor.getString(statusColumn);
                    // SQLite stores booleans as integers, so any non-zero value maps to true: 1
                    // gives true and 0 gives false.
                    boolean adSynced = cursor.getInt(adSyncedColumn) != 0;
                    UserEntity userEntity =
                            new UserEntity(
                                    userId,
                                    firstName,
                                    lastName,
                                    avatarUrl,
                                    username,
                                    jobTitle,
                                    inviteCode,
                                    workStatus,
                                    wsDescription,
                                    wsExpiryTime,
                                    altContactId,
                                    resetFields,
                                    status,
                                    adSynced);
                    users.add(userEntity);
                } else {
                    // Thrown from inside the try, so the finally block still closes the cursor and
                    // releases the statement before the exception reaches the caller.
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL"
                                    + '.');
                }
            }
            // Returned while the finally block is still pending, so the cursor is closed and the
            // statement released before the caller receives the list.
            return users;
        } finally {
            // The cursor is closed before the statement is released, the same order every branch
            // of this class uses.
            cursor.close();
            this.statement.release();
        }
    }

    /**
     * Builds a list of UserEntity from every cursor row with the same column lookups, null
     * handling and reset-field check as loadUserRows, and releases its resources the same way;
     * variant 5 reaches it through call().
     */
    private Object loadAllUsers() {
        UserDaoImpl dao = this.dao;
        Cursor cursor = QueryRunner.query(dao.database, this.statement, false);
        try {
            int userIdColumn = CursorColumns.indexOf(cursor, "user_id");
            int firstNameColumn = CursorColumns.indexOf(cursor, "first_name");
            int lastNameColumn = CursorColumns.indexOf(cursor, "last_name");
            int avatarUrlColumn = CursorColumns.indexOf(cursor, "avatar_url");
            int usernameColumn = CursorColumns.indexOf(cursor, "username");
            int jobTitleColumn = CursorColumns.indexOf(cursor, "job_title");
            int inviteCodeColumn = CursorColumns.indexOf(cursor, "invite_code");
            int workStatusColumn = CursorColumns.indexOf(cursor, "work_status");
            int wsDescriptionColumn = CursorColumns.indexOf(cursor, "ws_description");
            int wsExpiryColumn = CursorColumns.indexOf(cursor, "ws_expiry");
            int altContactIdColumn = CursorColumns.indexOf(cursor, "alt_contact_id");
            int wsResetFieldsColumn = CursorColumns.indexOf(cursor, "ws_reset_fields");
            int statusColumn = CursorColumns.indexOf(cursor, "status");
            int adSyncedColumn = CursorColumns.indexOf(cursor, "ad_synced");
            // Sized from the row count, so a cursor with zero rows gives an empty list that is
            // still returned.
            ArrayList<UserEntity> users = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String userId = cursor.getString(userIdColumn);
                String firstName = cursor.getString(firstNameColumn);
                String lastName = cursor.getString(lastNameColumn);
                String avatarUrl = cursor.isNull(avatarUrlColumn) ? null : cursor.getString(avatarUrlColumn);
                String username = cursor.getString(usernameColumn);
                String jobTitle = cursor.isNull(jobTitleColumn) ? null : cursor.getString(jobTitleColumn);
                String inviteCode = cursor.isNull(inviteCodeColumn) ? null : cursor.getString(inviteCodeColumn);
                String workStatus = cursor.getString(workStatusColumn);
                String wsDescription = cursor.isNull(wsDescriptionColumn) ? null : cursor.getString(wsDescriptionColumn);
                String wsExpiry = cursor.isNull(wsExpiryColumn) ? null : cursor.getString(wsExpiryColumn);
                // Same timestamp conversion as the other user readers, so every variant stores the
                // expiry on UserEntity the same way.
                LocalDateTime wsExpiryTime = UserDaoImpl.getUserDao(dao).fromTimestamp(wsExpiry);
                String altContactId = cursor.isNull(altContactIdColumn) ? null : cursor.getString(altContactIdColumn);
                String wsResetFields = cursor.getString(wsResetFieldsColumn);
                List<String> resetFields =
                        UserDaoImpl.getUserDao(dao).fromStatusList(wsResetFields);
                // A null reset-field list throws and discards users already read, so callers get
                // either the full list or an exception.
                if (resetFields != null) {
                    String status = cursor.getString(statusColumn);
                    boolean adSynced = cursor.getInt(adSyncedColumn) != 0;
                    UserEntity userEntity =
                            new UserEntity(
                                    userId,
                                    firstName,
                                    lastName,
                                    avatarUrl,
                                    username,
                                    jobTitle,
                                    inviteCode,
                                    workStatus,
                                    wsDescription,
                                    wsExpiryTime,
                                    altContactId,
                                    resetFields,
                                    status,
                                    adSynced);
                    users.add(userEntity);
                } else {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL"
                                    + '.');
                }
            }
            // The finally block runs before the list reaches the caller, so the caller never has
            // to close the cursor.
            return users;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }

    /**
     * Only stores its arguments; no query runs until call(), so building the callable has no
     * database side effect.
     */
    public UserQueryCallable(UserDaoImpl dao, RoomSQLiteQuery statement, int variant) {
        this.variant = variant;
        this.statement = statement;
        this.dao = dao;
    }

    /**
     * Runs the stored statement and converts its rows according to variant; each branch opens its
     * own cursor, so the branches share no state beyond the three fields.
     */
    @Override
    public final Object call() {
        // Cases 0, 1, 2 and default return directly from inside try/finally; cases 3 and 4 handle
        // a transaction and so manage cleanup with explicit catch blocks instead.
        switch (this.variant) {
            // Returns the user built from the first row, or null when the query yields no rows.
            case 0: {
                UserDaoImpl dao = this.dao;
                RoomSQLiteQuery statement = this.statement;
                // The DAO's database is the concrete generated Room database, which
                // QueryRunner.query accepts here in the same way as the RoomDatabase reference
                // that cases 3 and 4 use.
                AuthDatabase_Impl database = dao.database;
                Cursor cursor = QueryRunner.query(database, statement, false);
                try {
                    int userIdColumn = CursorColumns.indexOf(cursor, "user_id");
                    int firstNameColumn = CursorColumns.indexOf(cursor, "first_name");
                    int lastNameColumn = CursorColumns.indexOf(cursor, "last_name");
                    int avatarUrlColumn = CursorColumns.indexOf(cursor, "avatar_url");
                    int usernameColumn = CursorColumns.indexOf(cursor, "username");
                    int jobTitleColumn = CursorColumns.indexOf(cursor, "job_title");
                    int inviteCodeColumn = CursorColumns.indexOf(cursor, "invite_code");
                    int workStatusColumn = CursorColumns.indexOf(cursor, "work_status");
                    int wsDescriptionColumn = CursorColumns.indexOf(cursor, "ws_description");
                    int wsExpiryColumn = CursorColumns.indexOf(cursor, "ws_expiry");
                    int altContactIdColumn = CursorColumns.indexOf(cursor, "alt_contact_id");
                    int wsResetFieldsColumn = CursorColumns.indexOf(cursor, "ws_reset_fields");
                    int statusColumn = CursorColumns.indexOf(cursor, "status");
                    int adSyncedColumn = CursorColumns.indexOf(cursor, "ad_synced");
                    // Stays null when the cursor is empty, which is how callers learn that no user
                    // matched.
                    UserEntity user = null;
                    // moveToFirst() reads only the first row; any further rows the query returns
                    // are ignored.
                    if (cursor.moveToFirst()) {
                        String userId = cursor.getString(userIdColumn);
                        String firstName = cursor.getString(firstNameColumn);
                        String lastName = cursor.getString(lastNameColumn);
                        String avatarUrl = cursor.isNull(avatarUrlColumn) ? null : cursor.getString(avatarUrlColumn);
                        String username = cursor.getString(usernameColumn);
                        String jobTitle = cursor.isNull(jobTitleColumn) ? null : cursor.getString(jobTitleColumn);
                        String inviteCode = cursor.isNull(inviteCodeColumn) ? null : cursor.getString(inviteCodeColumn);
                        String workStatus = cursor.getString(workStatusColumn);
                        String wsDescription = cursor.isNull(wsDescriptionColumn) ? null : cursor.getString(wsDescriptionColumn);
                        String wsExpiry = cursor.isNull(wsExpiryColumn) ? null : cursor.getString(wsExpiryColumn);
                        // Converted from the expiry text read just above, which may be null when
                        // the column is NULL.
                        LocalDateTime wsExpiryTime = UserDaoImpl.getUserDao(dao).fromTimestamp(wsExpiry);
                        String altContactId = cursor.isNull(altContactIdColumn) ? null : cursor.getString(altContactIdColumn);
                        String wsResetFields = cursor.getString(wsResetFieldsColumn);
                        List<String> resetFields = UserDaoImpl.getUserDao(dao).fromStatusList(wsResetFields);
                        // As in the list readers, a null reset-field list from the converter
                        // throws instead of producing a user with no list.
                        if (resetFields != null) {
                            String status = cursor.getString(statusColumn);
                            boolean adSynced = cursor.getInt(adSyncedColumn) != 0;
                            // The constructor takes the fields in the same order they were read
                            // from the cursor, with the converted expiry and reset-field list in
                            // place of their raw text.
                            user = new UserEntity(userId, firstName, lastName, avatarUrl, username, jobTitle, inviteCode, workStatus, wsDescription, wsExpiryTime, altContactId, resetFields, status, adSynced);
                        } else {
                            // The exception leaves through the finally block, so cleanup happens
                            // before the caller sees it.
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL".concat("."));
                        }
                    }
                    // Either the single converted user or null; nothing from the cursor is kept
                    // after it closes.
                    return user;
                } finally {
                    // Cursor closed, then statement released, on both the return and the exception
                    // paths.
                    cursor.close();
                    statement.release();
                }
            }
            // Same single-user read as case 0: first row only, null when there are no rows,
            // exception when the reset-field list converts to null.
            case 1: {
                UserDaoImpl dao = this.dao;
                RoomSQLiteQuery statement = this.statement;
                AuthDatabase_Impl database = dao.database;
                Cursor cursor = QueryRunner.query(database, statement, false);
                try {
                    int userIdColumn = CursorColumns.indexOf(cursor, "user_id");
                    int firstNameColumn = CursorColumns.indexOf(cursor, "first_name");
                    int lastNameColumn = CursorColumns.indexOf(cursor, "last_name");
                    int avatarUrlColumn = CursorColumns.indexOf(cursor, "avatar_url");
                    int usernameColumn = CursorColumns.indexOf(cursor, "username");
                    int jobTitleColumn = CursorColumns.indexOf(cursor, "job_title");
                    int inviteCodeColumn = CursorColumns.indexOf(cursor, "invite_code");
                    int workStatusColumn = CursorColumns.indexOf(cursor, "work_status");
                    int wsDescriptionColumn = CursorColumns.indexOf(cursor, "ws_description");
                    int wsExpiryColumn = CursorColumns.indexOf(cursor, "ws_expiry");
                    int altContactIdColumn = CursorColumns.indexOf(cursor, "alt_contact_id");
                    int wsResetFieldsColumn = CursorColumns.indexOf(cursor, "ws_reset_fields");
                    int statusColumn = CursorColumns.indexOf(cursor, "status");
                    int adSyncedColumn = CursorColumns.indexOf(cursor, "ad_synced");
                    // Null unless the first row exists and converts without error.
                    UserEntity user = null;
                    if (cursor.moveToFirst()) {
                        String userId = cursor.getString(userIdColumn);
                        String firstName = cursor.getString(firstNameColumn);
                        String lastName = cursor.getString(lastNameColumn);
                        String avatarUrl = cursor.isNull(avatarUrlColumn) ? null : cursor.getString(avatarUrlColumn);
                        String username = cursor.getString(usernameColumn);
                        String jobTitle = cursor.isNull(jobTitleColumn) ? null : cursor.getString(jobTitleColumn);
                        String inviteCode = cursor.isNull(inviteCodeColumn) ? null : cursor.getString(inviteCodeColumn);
                        String workStatus = cursor.getString(workStatusColumn);
                        String wsDescription = cursor.isNull(wsDescriptionColumn) ? null : cursor.getString(wsDescriptionColumn);
                        String wsExpiry = cursor.isNull(wsExpiryColumn) ? null : cursor.getString(wsExpiryColumn);
                        LocalDateTime wsExpiryTime = UserDaoImpl.getUserDao(dao).fromTimestamp(wsExpiry);
                        String altContactId = cursor.isNull(altContactIdColumn) ? null : cursor.getString(altContactIdColumn);
                        String wsResetFields = cursor.getString(wsResetFieldsColumn);
                        // Same converter as in case 0, called once per read with the raw
                        // reset-field text.
                        List<String> resetFields = UserDaoImpl.getUserDao(dao).fromStatusList(wsResetFields);
                        if (resetFields != null) {
                            String status = cursor.getString(statusColumn);
                            boolean adSynced = cursor.getInt(adSyncedColumn) != 0;
                            user = new UserEntity(userId, firstName, lastName, avatarUrl, username, jobTitle, inviteCode, workStatus, wsDescription, wsExpiryTime, altContactId, resetFields, status, adSynced);
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL".concat("."));
                        }
                    }
                    // Returned after the finally block has released the cursor and the statement.
                    return user;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            // Reads the first row by column position instead of by name, so this case depends on
            // the query selecting exactly the five UserIdentity fields in constructor order.
            case 2: {
                AuthDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = QueryRunner.query(database, statement, false);
                try {
                    UserIdentity userIdentity = null;
                    if (cursor.moveToFirst()) {
                        // Positions 0 to 3 are read without a null check and treated as present.
                        String first = cursor.getString(0);
                        String second = cursor.getString(1);
                        String third = cursor.getString(2);
                        String fourth = cursor.getString(3);
                        // Only the fifth column is nullable; a SQL NULL there becomes a null
                        // argument to UserIdentity.
                        String fifth = cursor.isNull(4) ? null : cursor.getString(4);
                        // Built only when a first row exists; otherwise the method returns null.
                        userIdentity = new UserIdentity(first, second, third, fourth, fifth);
                    }
                    // Null when the query yields no rows.
                    return userIdentity;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            // Groups joined user/address rows into a map from each user to a list of addresses,
            // reading inside a database transaction; unlike case 4, this branch leaves the
            // statement unreleased on both paths.
            case 3: {
                UserDaoImpl dao = this.dao;
                RoomSQLiteQuery statement = this.statement;
                RoomDatabase database = dao.database;
                // The transaction begins before the query so that the cursor is read inside it,
                // and it is ended on every path below.
                database.beginTransaction();
                // Declared outside the try blocks so it is still in scope for the return after the
                // transaction ends.
                LinkedHashMap<UserEntity, List<AddressEntity>> usersWithAddresses;
                try {
                    Cursor cursor = QueryRunner.query(database, statement, false);
                    try {
                        int userIdColumn = CursorColumns.indexOf(cursor, "user_id");
                        int firstNameColumn = CursorColumns.indexOf(cursor, "first_name");
                        int lastNameColumn = CursorColumns.indexOf(cursor, "last_name");
                        int avatarUrlColumn = CursorColumns.indexOf(cursor, "avatar_url");
                        int usernameColumn = CursorColumns.indexOf(cursor, "username");
                        int jobTitleColumn = CursorColumns.indexOf(cursor, "job_title");
                        int inviteCodeColumn = CursorColumns.indexOf(cursor, "invite_code");
                        int workStatusColumn = CursorColumns.indexOf(cursor, "work_status");
                        int wsDescriptionColumn = CursorColumns.indexOf(cursor, "ws_description");
                        int wsExpiryColumn = CursorColumns.indexOf(cursor, "ws_expiry");
                        int altContactIdColumn = CursorColumns.indexOf(cursor, "alt_contact_id");
                        int wsResetFieldsColumn = CursorColumns.indexOf(cursor, "ws_reset_fields");
                        int statusColumn = CursorColumns.indexOf(cursor, "status");
                        int adSyncedColumn = CursorColumns.indexOf(cursor, "ad_synced");
                        int addressUserIdColumn = CursorColumns.indexOf(cursor, "user_id");
                        // The address fields are read from the same row as the user fields, so
                        // each row carries one user and at most one address.
                        int addressIdColumn = CursorColumns.indexOf(cursor, "id");
                        int addressColumn = CursorColumns.indexOf(cursor, "address");
                        int typeColumn = CursorColumns.indexOf(cursor, "type");
                        int visibilityColumn = CursorColumns.indexOf(cursor, "visibility");
                        int directorySyncedColumn = CursorColumns.indexOf(cursor, "directory_synced");
                        int labelColumn = CursorColumns.indexOf(cursor, "label");
                        // LinkedHashMap keeps users in the order they first appear in the cursor,
                        // so the map iterates in query order.
                        usersWithAddresses = new LinkedHashMap<>();
                        while (cursor.moveToNext()) {
                            String userId = cursor.getString(userIdColumn);
                            String firstName = cursor.getString(firstNameColumn);
                            String lastName = cursor.getString(lastNameColumn);
                            String avatarUrl = cursor.isNull(avatarUrlColumn) ? null : cursor.getString(avatarUrlColumn);
                            String username = cursor.getString(usernameColumn);
                            String jobTitle = cursor.isNull(jobTitleColumn) ? null : cursor.getString(jobTitleColumn);
                            String inviteCode = cursor.isNull(inviteCodeColumn) ? null : cursor.getString(inviteCodeColumn);
                            String workStatus = cursor.getString(workStatusColumn);
                            String wsDescription = cursor.isNull(wsDescriptionColumn) ? null : cursor.getString(wsDescriptionColumn);
                            String wsExpiry = cursor.isNull(wsExpiryColumn) ? null : cursor.getString(wsExpiryColumn);
                            LocalDateTime wsExpiryTime = UserDaoImpl.getUserDao(dao).fromTimestamp(wsExpiry);
                            String altContactId = cursor.isNull(altContactIdColumn) ? null : cursor.getString(altContactIdColumn);
                            String wsResetFields = cursor.getString(wsResetFieldsColumn);
                            List<String> resetFields = UserDaoImpl.getUserDao(dao).fromStatusList(wsResetFields);
                            if (resetFields != null) {
                                String status = cursor.getString(statusColumn);
                                boolean adSynced = cursor.getInt(adSyncedColumn) != 0;
                                UserEntity userEntity = new UserEntity(userId, firstName, lastName, avatarUrl, username, jobTitle, inviteCode, workStatus, wsDescription, wsExpiryTime, altContactId, resetFields, status, adSynced);
                                // Grouping relies on UserEntity equality; for example, rows (u1,
                                // a1), (u1, a2), (u2, no address) give {u1: [a1, a2], u2: []} when
                                // both u1 rows build equal entities.
                                List<AddressEntity> addresses = usersWithAddresses.containsKey(userEntity) ? usersWithAddresses.get(userEntity) : null;
                                // The first row for a user creates an empty list and puts it in
                                // the map before any address is added, so users with no address
                                // still get a key.
                                if (addresses == null) {
                                    ArrayList<AddressEntity> newAddresses = new ArrayList<>();
                                    usersWithAddresses.put(userEntity, newAddresses);
                                    addresses = newAddresses;
                                }
                                // A row without any joined address columns only registers the user.
                                if (!cursor.isNull(addressUserIdColumn) || !cursor.isNull(addressIdColumn) || !cursor.isNull(addressColumn) || !cursor.isNull(typeColumn) || !cursor.isNull(visibilityColumn) || !cursor.isNull(directorySyncedColumn) || !cursor.isNull(labelColumn)) {
                                    // Reached when at least one address column is non-null; each
                                    // nullable text column is null-checked individually.
                                    String addressUserId = cursor.isNull(addressUserIdColumn) ? null : cursor.getString(addressUserIdColumn);
                                    // The id is read without a null check, unlike the text columns
                                    // around it.
                                    long addressId = cursor.getLong(addressIdColumn);
                                    String address = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                                    String type = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                                    String visibility = cursor.isNull(visibilityColumn) ? null : cursor.getString(visibilityColumn);
                                    // Same integer-to-boolean rule as the user flag: any non-zero
                                    // value is true.
                                    boolean directorySynced = cursor.getInt(directorySyncedColumn) != 0;
                                    String label = cursor.isNull(labelColumn) ? null : cursor.getString(labelColumn);
                                    // The address is appended to the list already stored in the
                                    // map, so the map entry sees it without a second put.
                                    addresses.add(new AddressEntity(addressId, address, addressUserId, type, label, visibility, directorySynced));
                                }
                            } else {
                                // Thrown from inside the inner try, so the catch below closes the
                                // cursor and the outer catch ends the transaction without marking
                                // it successful.
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL".concat("."));
                            }
                        }
                        // Marked successful only after every row has been read, so endTransaction
                        // commits only when the whole read completed.
                        database.setTransactionSuccessful();
                    } catch (Throwable e) {
                        cursor.close();
                        throw e;
                    }
                    // Normal path: the cursor is closed before the transaction ends.
                    cursor.close();
                } catch (Throwable e) {
                    // Ending a transaction that was never marked successful rolls it back, and the
                    // original exception is then rethrown unchanged.
                    database.endTransaction();
                    throw e;
                }
                // Commits, because setTransactionSuccessful ran on this path.
                database.endTransaction();
                // The map is returned only after the cursor is closed and the transaction ended.
                return usersWithAddresses;
            }
            // Same grouping of users and addresses inside a transaction as case 3, but this branch
            // also releases the statement on both its success and failure paths.
            case 4: {
                RoomSQLiteQuery statement = this.statement;
                UserDaoImpl dao = this.dao;
                RoomDatabase database = dao.database;
                // Started before the query so the cursor reads under the transaction; every exit
                // below ends it.
                database.beginTransaction();
                LinkedHashMap<UserEntity, List<AddressEntity>> usersWithAddresses;
                try {
                    Cursor cursor = QueryRunner.query(database, statement, false);
                    try {
                        int userIdColumn = CursorColumns.indexOf(cursor, "user_id");
                        int firstNameColumn = CursorColumns.indexOf(cursor, "first_name");
                        int lastNameColumn = CursorColumns.indexOf(cursor, "last_name");
                        int avatarUrlColumn = CursorColumns.indexOf(cursor, "avatar_url");
                        int usernameColumn = CursorColumns.indexOf(cursor, "username");
                        int jobTitleColumn = CursorColumns.indexOf(cursor, "job_title");
                        int inviteCodeColumn = CursorColumns.indexOf(cursor, "invite_code");
                        int workStatusColumn = CursorColumns.indexOf(cursor, "work_status");
                        int wsDescriptionColumn = CursorColumns.indexOf(cursor, "ws_description");
                        int wsExpiryColumn = CursorColumns.indexOf(cursor, "ws_expiry");
                        int altContactIdColumn = CursorColumns.indexOf(cursor, "alt_contact_id");
                        int wsResetFieldsColumn = CursorColumns.indexOf(cursor, "ws_reset_fields");
                        int statusColumn = CursorColumns.indexOf(cursor, "status");
                        int adSyncedColumn = CursorColumns.indexOf(cursor, "ad_synced");
                        int addressUserIdColumn = CursorColumns.indexOf(cursor, "user_id");
                        int addressIdColumn = CursorColumns.indexOf(cursor, "id");
                        int addressColumn = CursorColumns.indexOf(cursor, "address");
                        int typeColumn = CursorColumns.indexOf(cursor, "type");
                        int visibilityColumn = CursorColumns.indexOf(cursor, "visibility");
                        int directorySyncedColumn = CursorColumns.indexOf(cursor, "directory_synced");
                        int labelColumn = CursorColumns.indexOf(cursor, "label");
                        // Insertion order follows the first appearance of each user in the cursor,
                        // as in case 3.
                        usersWithAddresses = new LinkedHashMap<>();
                        while (cursor.moveToNext()) {
                            String userId = cursor.getString(userIdColumn);
                            String firstName = cursor.getString(firstNameColumn);
                            String lastName = cursor.getString(lastNameColumn);
                            String avatarUrl = cursor.isNull(avatarUrlColumn) ? null : cursor.getString(avatarUrlColumn);
                            String username = cursor.getString(usernameColumn);
                            String jobTitle = cursor.isNull(jobTitleColumn) ? null : cursor.getString(jobTitleColumn);
                            String inviteCode = cursor.isNull(inviteCodeColumn) ? null : cursor.getString(inviteCodeColumn);
                            String workStatus = cursor.getString(workStatusColumn);
                            String wsDescription = cursor.isNull(wsDescriptionColumn) ? null : cursor.getString(wsDescriptionColumn);
                            String wsExpiry = cursor.isNull(wsExpiryColumn) ? null : cursor.getString(wsExpiryColumn);
                            LocalDateTime wsExpiryTime = UserDaoImpl.getUserDao(dao).fromTimestamp(wsExpiry);
                            String altContactId = cursor.isNull(altContactIdColumn) ? null : cursor.getString(altContactIdColumn);
                            String wsResetFields = cursor.getString(wsResetFieldsColumn);
                            List<String> resetFields = UserDaoImpl.getUserDao(dao).fromStatusList(wsResetFields);
                            if (resetFields != null) {
                                String status = cursor.getString(statusColumn);
                                boolean adSynced = cursor.getInt(adSyncedColumn) != 0;
                                UserEntity userEntity = new UserEntity(userId, firstName, lastName, avatarUrl, username, jobTitle, inviteCode, workStatus, wsDescription, wsExpiryTime, altContactId, resetFields, status, adSynced);
                                // The existing list for an equal user is reused, so several joined
                                // rows for one user collect into one list.
                                List<AddressEntity> addresses = usersWithAddresses.containsKey(userEntity) ? usersWithAddresses.get(userEntity) : null;
                                if (addresses == null) {
                                    ArrayList<AddressEntity> newAddresses = new ArrayList<>();
                                    usersWithAddresses.put(userEntity, newAddresses);
                                    addresses = newAddresses;
                                }
                                // A row without any joined address columns only registers the user.
                                if (!cursor.isNull(addressUserIdColumn) || !cursor.isNull(addressIdColumn) || !cursor.isNull(addressColumn) || !cursor.isNull(typeColumn) || !cursor.isNull(visibilityColumn) || !cursor.isNull(directorySyncedColumn) || !cursor.isNull(labelColumn)) {
                                    String addressUserId = cursor.isNull(addressUserIdColumn) ? null : cursor.getString(addressUserIdColumn);
                                    long addressId = cursor.getLong(addressIdColumn);
                                    String address = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                                    String type = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                                    String visibility = cursor.isNull(visibilityColumn) ? null : cursor.getString(visibilityColumn);
                                    boolean directorySynced = cursor.getInt(directorySyncedColumn) != 0;
                                    String label = cursor.isNull(labelColumn) ? null : cursor.getString(labelColumn);
                                    // Appended to the list held by the map, so no further map
                                    // update is needed.
                                    addresses.add(new AddressEntity(addressId, address, addressUserId, type, label, visibility, directorySynced));
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL".concat("."));
                            }
                        }
                        // Reached only when every row converted, so the transaction commits only
                        // for a complete read.
                        database.setTransactionSuccessful();
                    } catch (Throwable e) {
                        cursor.close();
                        // On failure the statement is released along with the cursor, so this
                        // branch leaves nothing for finalize() to clean up.
                        statement.release();
                        throw e;
                    }
                    cursor.close();
                    // The success path releases the statement as well, just before the transaction
                    // ends.
                    statement.release();
                } catch (Throwable e) {
                    // Rolls back, since the success flag was never set, and then rethrows.
                    database.endTransaction();
                    throw e;
                }
                // Commits the transaction marked successful above.
                database.endTransaction();
                return usersWithAddresses;
            }
            // Cases 5 and 6 both return a list of every user row, each through its own helper.
            case 5:
                return loadAllUsers();
            case 6:
                return loadUserRows();
            // Every variant number not listed above lands here: the first column of the first row
            // as a string.
            default: {
                AuthDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = QueryRunner.query(database, statement, false);
                try {
                    Object value = null;
                    // Both conditions must hold: an empty cursor or a NULL in column 0 leaves the
                    // value null.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        value = cursor.getString(0);
                    }
                    // A String or null, returned as Object like every other branch.
                    return value;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }
    }

    // Variant 3 keeps its statement open across calls and releases it only when collected.
    @Override
    public void finalize() throws Throwable {
        // Only variant 3 releases its statement here; call() has already released the statement
        // for every other variant.
        switch (this.variant) {
            case 3:
                // Returns without calling super.finalize(), so for variant 3 the release is the
                // only finalization step.
                this.statement.release();
                return;
            default:
                // Other variants defer to Object's finalize, since their statement is released
                // inside call().
                super.finalize();
                return;
        }
    }
}
