/*
 * Implements the user queries on Room's SQLite connection, turning rows of `user` into UserEntity
 * objects and back. Each statement this class prepares runs inside performSuspending on __db.
 * Reads run read-only and outside a transaction, and writes run writable inside one. Whole-row
 * writes and reads share one column mapping. __bindUserEntity fills the fourteen columns for both
 * adapters, and the three row readers look columns up by name and apply the same conversions:
 * __toTimestamp and __fromTimestamp for the status expiry, and __toStatusList and __fromStatusList
 * for the reset fields. The two paging queries give their SQL and bindings to
 * LimitOffsetPagingSource, which loads them a page at a time.
 */
package app.auth.query

import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.data.model.AddressEntity
import app.data.model.UserEntity
import app.model.ModelConverter
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Room's implementation of [UserDao] over the auth database's `user` table. The status expiry is
 * stored as UTC ISO date-time text and the reset fields as a JSON array.
 */
public class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao() {
  /**
   * The database that every performSuspending call here runs against; the companion's getUserDao
   * also reads it to fetch the registered ModelConverter.
   */
  private val __db: RoomDatabase

  /**
   * Builds and binds the INSERT that insert and insertAll run, one execution for each entity.
   */
  private val __insertAdapterOfUserEntity: EntityInsertAdapter<UserEntity>

  /**
   * Builds and binds the whole-row UPDATE that update runs, matching the row by the entity's own
   * id.
   */
  private val __updateAdapterOfUserEntity: EntityDeleteOrUpdateAdapter<UserEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfUserEntity = object : EntityInsertAdapter<UserEntity>() {
      // OR IGNORE makes SQLite skip a row that would break a uniqueness or primary-key constraint,
      // so inserting a user that is already cached leaves the stored row unchanged instead of
      // throwing.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `user` (`user_id`,`first_name`,`last_name`,`avatar_url`,`username`,`job_title`,`invite_code`,`work_status`,`ws_description`,`ws_expiry`,`alt_contact_id`,`ws_reset_fields`,`status`,`ad_synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        // The insert binds only parameters 1 to 14, in the same order as its column list.
        __bindUserEntity(statement, entity)
      }
    }
    this.__updateAdapterOfUserEntity = object : EntityDeleteOrUpdateAdapter<UserEntity>() {
      // OR ABORT makes a constraint violation fail this statement with an exception, and it does
      // not skip the row.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `user` SET `user_id` = ?,`first_name` = ?,`last_name` = ?,`avatar_url` = ?,`username` = ?,`job_title` = ?,`invite_code` = ?,`work_status` = ?,`ws_description` = ?,`ws_expiry` = ?,`alt_contact_id` = ?,`ws_reset_fields` = ?,`status` = ?,`ad_synced` = ? WHERE `user_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        __bindUserEntity(statement, entity)
        // Parameter 15 is the WHERE key; binding the same id that filled user_id means the row
        // keeps its key and only its other columns change.
        statement.bindText(15, entity.id)
      }
    }
  }

  /**
   * The writable transaction (false, true) wraps the single insert; the result is the rowid SQLite
   * reports for it.
   */
  public override suspend fun insert(entity: UserEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfUserEntity.insertAndReturnId(_connection, entity)
    _result
  }

  /**
   * All entities are inserted in one transaction, so a failure part-way rolls back the earlier
   * inserts; the ids come back in input order.
   */
  public override suspend fun insertAll(entities: List<UserEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfUserEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  /**
   * If no row has the entity's id, nothing changes and no error is raised.
   */
  public override suspend fun update(entity: UserEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfUserEntity.handle(_connection, entity)
  }

  /**
   * Shares findUserById's row mapping but fails instead of returning null when no row matches.
   */
  public override suspend fun getUserById(id: String): UserEntity {
    val _sql: String = "SELECT * FROM user WHERE user_id = ?"
    // The arguments (true, false) run this query read-only and without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Columns are found by name, so the order of `SELECT *` does not matter; a missing column
        // throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatar_url")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "job_title")
        val _columnIndexOfInviteCode: Int = getColumnIndexOrThrow(_stmt, "invite_code")
        val _columnIndexOfWorkStatus: Int = getColumnIndexOrThrow(_stmt, "work_status")
        val _columnIndexOfStatusDescription: Int = getColumnIndexOrThrow(_stmt, "ws_description")
        val _columnIndexOfStatusExpiryDate: Int = getColumnIndexOrThrow(_stmt, "ws_expiry")
        val _columnIndexOfAltContactId: Int = getColumnIndexOrThrow(_stmt, "alt_contact_id")
        val _columnIndexOfWorkStatusResetFields: Int = getColumnIndexOrThrow(_stmt, "ws_reset_fields")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIsDirectorySynced: Int = getColumnIndexOrThrow(_stmt, "ad_synced")
        val _result: UserEntity
        // Only the first row is read: user_id identifies one user, so at most one row is expected.
        if (_stmt.step()) {
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpFirstName: String = _stmt.getText(_columnIndexOfFirstName)
          val _tmpLastName: String = _stmt.getText(_columnIndexOfLastName)
          val _tmpAvatarUrl: String? = if (_stmt.isNull(_columnIndexOfAvatarUrl)) null else _stmt.getText(_columnIndexOfAvatarUrl)
          val _tmpUsername: String = _stmt.getText(_columnIndexOfUsername)
          val _tmpJobTitle: String? = if (_stmt.isNull(_columnIndexOfJobTitle)) null else _stmt.getText(_columnIndexOfJobTitle)
          val _tmpInviteCode: String? = if (_stmt.isNull(_columnIndexOfInviteCode)) null else _stmt.getText(_columnIndexOfInviteCode)
          val _tmpWorkStatus: String = _stmt.getText(_columnIndexOfWorkStatus)
          val _tmpStatusDescription: String? = if (_stmt.isNull(_columnIndexOfStatusDescription)) null else _stmt.getText(_columnIndexOfStatusDescription)
          // SQL NULL stays null, and stored UTC text is shifted back into the device's zone.
          val _tmpStatusExpiryDate: LocalDateTime? = __fromTimestamp(if (_stmt.isNull(_columnIndexOfStatusExpiryDate)) null else _stmt.getText(_columnIndexOfStatusExpiryDate))
          val _tmpAltContactId: String? = if (_stmt.isNull(_columnIndexOfAltContactId)) null else _stmt.getText(_columnIndexOfAltContactId)
          // This column is read without a null check and decoded as a JSON array.
          val _tmpWorkStatusResetFields: List<String?> = __fromStatusList(_stmt.getText(_columnIndexOfWorkStatusResetFields))
          val _tmpStatus: String = _stmt.getText(_columnIndexOfStatus)
          // Booleans are stored as integers, and any non-zero value reads as true.
          val _tmpIsDirectorySynced: Boolean = _stmt.getLong(_columnIndexOfIsDirectorySynced).toInt() != 0
          _result = UserEntity(_tmpId, _tmpFirstName, _tmpLastName, _tmpAvatarUrl, _tmpUsername, _tmpJobTitle, _tmpInviteCode, _tmpWorkStatus, _tmpStatusDescription, _tmpStatusExpiryDate, _tmpAltContactId, _tmpWorkStatusResetFields, _tmpStatus, _tmpIsDirectorySynced)
        } else {
          // error() throws IllegalStateException, and the finally block still closes the
          // statement.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <app.data.model.UserEntity>.")
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement on the success path and on every
        // throw.
        _stmt.close()
      }
    }
  }

  /**
   * Runs two separate reads in place of the declared LEFT JOIN: first the user through
   * findUserById, then that user's address rows.
   */
  public override suspend fun getUserWithAddresses(id: String): Map<UserEntity, List<AddressEntity>> {
    // With no user row, the address table is never queried, and the caller gets an empty map, not
    // a map with an empty list.
    val _user: UserEntity = findUserById(id) ?: return emptyMap()
    // With no ORDER BY, the address list comes in whatever order SQLite returns.
    val _sql: String = "SELECT * FROM address WHERE user_id = ?"
    val _addresses: List<AddressEntity> = performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility")
        // The address table's sync flag is named directory_synced, unlike ad_synced in `user`.
        val _columnIndexOfIsDirectorySynced: Int = getColumnIndexOrThrow(_stmt, "directory_synced")
        val _result: MutableList<AddressEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(
            AddressEntity(
              id = _stmt.getLong(_columnIndexOfId),
              address = if (_stmt.isNull(_columnIndexOfAddress)) null else _stmt.getText(_columnIndexOfAddress),
              userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId),
              type = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType),
              label = if (_stmt.isNull(_columnIndexOfLabel)) null else _stmt.getText(_columnIndexOfLabel),
              visibility = if (_stmt.isNull(_columnIndexOfVisibility)) null else _stmt.getText(_columnIndexOfVisibility),
              isDirectorySynced = _stmt.getLong(_columnIndexOfIsDirectorySynced).toInt() != 0,
            ),
          )
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Always a one-entry map at this point; the list is empty when the user has no addresses.
    return mapOf(_user to _addresses)
  }

  /**
   * Returns null when the id matches no row, so callers such as userById, getById and findUserRow
   * can test for absence.
   */
  public override suspend fun findUserById(id: String): UserEntity? {
    val _sql: String = "SELECT * FROM user WHERE user_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatar_url")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "job_title")
        val _columnIndexOfInviteCode: Int = getColumnIndexOrThrow(_stmt, "invite_code")
        val _columnIndexOfWorkStatus: Int = getColumnIndexOrThrow(_stmt, "work_status")
        val _columnIndexOfStatusDescription: Int = getColumnIndexOrThrow(_stmt, "ws_description")
        val _columnIndexOfStatusExpiryDate: Int = getColumnIndexOrThrow(_stmt, "ws_expiry")
        val _columnIndexOfAltContactId: Int = getColumnIndexOrThrow(_stmt, "alt_contact_id")
        val _columnIndexOfWorkStatusResetFields: Int = getColumnIndexOrThrow(_stmt, "ws_reset_fields")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIsDirectorySynced: Int = getColumnIndexOrThrow(_stmt, "ad_synced")
        val _result: UserEntity?
        if (_stmt.step()) {
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpFirstName: String = _stmt.getText(_columnIndexOfFirstName)
          val _tmpLastName: String = _stmt.getText(_columnIndexOfLastName)
          val _tmpAvatarUrl: String? = if (_stmt.isNull(_columnIndexOfAvatarUrl)) null else _stmt.getText(_columnIndexOfAvatarUrl)
          val _tmpUsername: String = _stmt.getText(_columnIndexOfUsername)
          val _tmpJobTitle: String? = if (_stmt.isNull(_columnIndexOfJobTitle)) null else _stmt.getText(_columnIndexOfJobTitle)
          val _tmpInviteCode: String? = if (_stmt.isNull(_columnIndexOfInviteCode)) null else _stmt.getText(_columnIndexOfInviteCode)
          val _tmpWorkStatus: String = _stmt.getText(_columnIndexOfWorkStatus)
          val _tmpStatusDescription: String? = if (_stmt.isNull(_columnIndexOfStatusDescription)) null else _stmt.getText(_columnIndexOfStatusDescription)
          val _tmpStatusExpiryDate: LocalDateTime? = __fromTimestamp(if (_stmt.isNull(_columnIndexOfStatusExpiryDate)) null else _stmt.getText(_columnIndexOfStatusExpiryDate))
          val _tmpAltContactId: String? = if (_stmt.isNull(_columnIndexOfAltContactId)) null else _stmt.getText(_columnIndexOfAltContactId)
          val _tmpWorkStatusResetFields: List<String?> = __fromStatusList(_stmt.getText(_columnIndexOfWorkStatusResetFields))
          val _tmpStatus: String = _stmt.getText(_columnIndexOfStatus)
          val _tmpIsDirectorySynced: Boolean = _stmt.getLong(_columnIndexOfIsDirectorySynced).toInt() != 0
          _result = UserEntity(_tmpId, _tmpFirstName, _tmpLastName, _tmpAvatarUrl, _tmpUsername, _tmpJobTitle, _tmpInviteCode, _tmpWorkStatus, _tmpStatusDescription, _tmpStatusExpiryDate, _tmpAltContactId, _tmpWorkStatusResetFields, _tmpStatus, _tmpIsDirectorySynced)
        } else {
          // No matching row gives null; the column lookups above have still run.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes only avatar_url, leaving the rest of the row untouched.
   */
  public override suspend fun updateUser(avatarUrl: String?, userId: String) {
    val _sql: String = "UPDATE user SET avatar_url = ? WHERE user_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null avatarUrl binds SQL NULL, which clears the stored avatar.
        if (avatarUrl == null) _stmt.bindNull(_argIndex) else _stmt.bindText(_argIndex, avatarUrl)
        _argIndex = 2
        _stmt.bindText(_argIndex, userId)
        // One step runs the UPDATE; an id that matches no row changes nothing and raises no error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the three profile columns together in one transaction, so they never end up half
   * updated.
   */
  public override suspend fun updateUser(firstName: String, lastName: String, jobTitle: String, userId: String) {
    val _sql: String = "UPDATE user SET first_name = ?, last_name = ?, job_title = ? WHERE user_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, firstName)
        _argIndex = 2
        _stmt.bindText(_argIndex, lastName)
        _argIndex = 3
        _stmt.bindText(_argIndex, jobTitle)
        _argIndex = 4
        _stmt.bindText(_argIndex, userId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds the SQL at call time because the number of placeholders depends on how many ids are
   * given.
   */
  public override suspend fun clearExempt(ids: Set<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM user WHERE user_id NOT IN (")
    // One `?` is added for each id, comma-separated: with ids {a, b} the text becomes `DELETE FROM
    // user WHERE user_id NOT IN (?,?)`.
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same set is iterated here as was counted above, so parameter k gets the k-th id and
        // the counts always agree.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Has no parameters, so the raw query carries no binding function.
   */
  public override fun pagingSource(): PagingSource<Int, UserEntity> =
      __userPagingSource(RoomRawQuery("SELECT * FROM user ORDER BY last_name ASC"))

  /**
   * The status list is inlined as placeholders, as in clearExempt, so the SQL text changes with
   * the list's size.
   */
  public override fun pagingSource(statuses: List<String>): PagingSource<Int, UserEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM user WHERE status IN (")
    appendPlaceholders(_stringBuilder, statuses.size)
    _stringBuilder.append(") ORDER BY last_name ASC")
    // This binding lambda is stored in the query and run again for each page, because every page
    // load prepares a fresh statement.
    val _rawQuery: RoomRawQuery = RoomRawQuery(_stringBuilder.toString()) { _stmt ->
      var _argIndex: Int = 1
      for (_item: String in statuses) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
    }
    return __userPagingSource(_rawQuery)
  }

  /**
   * Passing "user" as the observed table lets the paging source be invalidated when that table
   * changes, so the member list reloads after writes.
   */
  private fun __userPagingSource(_rawQuery: RoomRawQuery): PagingSource<Int, UserEntity> =
      object : LimitOffsetPagingSource<UserEntity>(_rawQuery, __db, "user") {
    // Called for each page with the query already wrapped in LIMIT and OFFSET; it maps every
    // returned row the same way the single-row readers do.
    protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<UserEntity> = performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
      // The parameters must be bound before the first step, or the status placeholders would match
      // nothing.
      limitOffsetQuery.getBindingFunction().invoke(_stmt)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatar_url")
        val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
        val _columnIndexOfJobTitle: Int = getColumnIndexOrThrow(_stmt, "job_title")
        val _columnIndexOfInviteCode: Int = getColumnIndexOrThrow(_stmt, "invite_code")
        val _columnIndexOfWorkStatus: Int = getColumnIndexOrThrow(_stmt, "work_status")
        val _columnIndexOfStatusDescription: Int = getColumnIndexOrThrow(_stmt, "ws_description")
        val _columnIndexOfStatusExpiryDate: Int = getColumnIndexOrThrow(_stmt, "ws_expiry")
        val _columnIndexOfAltContactId: Int = getColumnIndexOrThrow(_stmt, "alt_contact_id")
        val _columnIndexOfWorkStatusResetFields: Int = getColumnIndexOrThrow(_stmt, "ws_reset_fields")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfIsDirectorySynced: Int = getColumnIndexOrThrow(_stmt, "ad_synced")
        val _result: MutableList<UserEntity> = mutableListOf()
        // Reads every row of the page, so the list holds at most the page's limit.
        while (_stmt.step()) {
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpFirstName: String = _stmt.getText(_columnIndexOfFirstName)
          val _tmpLastName: String = _stmt.getText(_columnIndexOfLastName)
          val _tmpAvatarUrl: String? = if (_stmt.isNull(_columnIndexOfAvatarUrl)) null else _stmt.getText(_columnIndexOfAvatarUrl)
          val _tmpUsername: String = _stmt.getText(_columnIndexOfUsername)
          val _tmpJobTitle: String? = if (_stmt.isNull(_columnIndexOfJobTitle)) null else _stmt.getText(_columnIndexOfJobTitle)
          val _tmpInviteCode: String? = if (_stmt.isNull(_columnIndexOfInviteCode)) null else _stmt.getText(_columnIndexOfInviteCode)
          val _tmpWorkStatus: String = _stmt.getText(_columnIndexOfWorkStatus)
          val _tmpStatusDescription: String? = if (_stmt.isNull(_columnIndexOfStatusDescription)) null else _stmt.getText(_columnIndexOfStatusDescription)
          val _tmpStatusExpiryDate: LocalDateTime? = __fromTimestamp(if (_stmt.isNull(_columnIndexOfStatusExpiryDate)) null else _stmt.getText(_columnIndexOfStatusExpiryDate))
          val _tmpAltContactId: String? = if (_stmt.isNull(_columnIndexOfAltContactId)) null else _stmt.getText(_columnIndexOfAltContactId)
          val _tmpWorkStatusResetFields: List<String?> = __fromStatusList(_stmt.getText(_columnIndexOfWorkStatusResetFields))
          val _tmpStatus: String = _stmt.getText(_columnIndexOfStatus)
          val _tmpIsDirectorySynced: Boolean = _stmt.getLong(_columnIndexOfIsDirectorySynced).toInt() != 0
          _result.add(UserEntity(_tmpId, _tmpFirstName, _tmpLastName, _tmpAvatarUrl, _tmpUsername, _tmpJobTitle, _tmpInviteCode, _tmpWorkStatus, _tmpStatusDescription, _tmpStatusExpiryDate, _tmpAltContactId, _tmpWorkStatusResetFields, _tmpStatus, _tmpIsDirectorySynced))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Binds parameters 1 to 14 in the column order shared by the INSERT and UPDATE statements;
   * reordering either column list without changing this breaks both.
   */
  private fun __bindUserEntity(statement: SQLiteStatement, entity: UserEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.firstName)
    statement.bindText(3, entity.lastName)
    val _tmpAvatarUrl: String? = entity.avatarUrl
    if (_tmpAvatarUrl == null) statement.bindNull(4) else statement.bindText(4, _tmpAvatarUrl)
    statement.bindText(5, entity.username)
    val _tmpJobTitle: String? = entity.jobTitle
    if (_tmpJobTitle == null) statement.bindNull(6) else statement.bindText(6, _tmpJobTitle)
    val _tmpInviteCode: String? = entity.inviteCode
    if (_tmpInviteCode == null) statement.bindNull(7) else statement.bindText(7, _tmpInviteCode)
    statement.bindText(8, entity.workStatus)
    val _tmpStatusDescription: String? = entity.statusDescription
    if (_tmpStatusDescription == null) statement.bindNull(9) else statement.bindText(9, _tmpStatusDescription)
    // The expiry is stored as UTC text through __toTimestamp; null stays SQL NULL.
    val _tmpStatusExpiryDate: String? = __toTimestamp(entity.statusExpiryDate)
    if (_tmpStatusExpiryDate == null) statement.bindNull(10) else statement.bindText(10, _tmpStatusExpiryDate)
    val _tmpAltContactId: String? = entity.altContactId
    if (_tmpAltContactId == null) statement.bindNull(11) else statement.bindText(11, _tmpAltContactId)
    // The reset fields are always bound as JSON text, never NULL; an empty list is stored as [].
    statement.bindText(12, __toStatusList(entity.workStatusResetFields))
    statement.bindText(13, entity.status)
    // True is stored as 1 and false as 0, the form the readers' non-zero test expects.
    statement.bindLong(14, if (entity.isDirectorySynced) 1L else 0L)
  }

  /**
   * Treats the value as device-local time and stores its UTC equivalent: in a zone at UTC+02:00, a
   * local 14:30 is stored as 12:30, and the date moves back a day when the shift crosses midnight.
   */
  private fun __toTimestamp(dateTime: LocalDateTime?): String? =
      dateTime?.atZone(ZoneId.systemDefault())?.withZoneSameInstant(ZoneOffset.UTC)
          ?.toLocalDateTime()?.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

  /**
   * Reverses __toTimestamp, parsing the text as UTC and shifting it into the current system zone;
   * if the device zone has changed since the write, the same instant reads back as a different
   * wall-clock time.
   */
  private fun __fromTimestamp(value: String?): LocalDateTime? =
      value?.let {
        LocalDateTime.parse(it, DateTimeFormatter.ISO_LOCAL_DATE_TIME).atZone(ZoneOffset.UTC)
            .withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
      }

  /**
   * Encodes the list as a JSON array that keeps nulls: listOf("a", null) becomes ["a",null].
   */
  private fun __toStatusList(list: List<String?>): String =
      Json.encodeToString(ListSerializer(String.serializer().nullable), list)

  /**
   * Decoding throws if the stored text is not a JSON array of strings or nulls.
   */
  private fun __fromStatusList(value: String): List<String?> =
      Json.decodeFromString(ListSerializer(String.serializer().nullable), value)

  /**
   * getUserDao is static because the companion needs an instance to reach the private __db field.
   */
  public companion object {
    /**
     * The database's [ModelConverter], with which EntityUpdateAdapter's update of a user row (route 9)
     * encodes the reset fields.
     */
    @JvmStatic
    public fun getUserDao(dao: UserDao_Impl): ModelConverter? = dao.__db.getTypeConverter(ModelConverter::class)
  }
}
