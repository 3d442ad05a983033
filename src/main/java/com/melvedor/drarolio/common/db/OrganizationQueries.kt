/*
 * Reads and writes two per-user cache tables, organization_cache and organization_settings_cache,
 * through one SQLDelight SqlDriver. Each fetch method wraps its own private Query subclass. That
 * subclass binds the arguments again and reruns its SELECT on every execute, and it listens for
 * changes on its table. The public mapper receives the columns in SELECT order, and not-null
 * columns are asserted with !!. Each write runs its statement first and then calls notifyQueries
 * with the table it changed, which is what prompts live queries on that table to fetch again.
 */
package com.melvedor.drarolio.common.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import kotlin.Any
import kotlin.Boolean
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.Unit
import kotlin.collections.Collection

/**
 * SQLDelight's queries class for Organization.sq: the organizations and organization settings
 * cached per user in the public database. Every value is bound as a parameter.
 */
public class OrganizationQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Returns at most one row, because (id, user_id) is the primary key of organization_cache.
   * Cursor indexes 0 to 8 follow the SELECT column order. avatar_url, tos_url, timezone and
   * privacy_policy_url are nullable columns, so they are passed on without !!.
   */
  public fun <T : Any> fetchOrganization(
    id: Long,
    userId: String,
    mapper: (
      id: Long,
      user_id: String,
      name: String,
      avatar_url: String?,
      admins: String,
      domains: String,
      tos_url: String?,
      timezone: String?,
      privacy_policy_url: String?,
    ) -> T,
  ): Query<T> = FetchOrganizationQuery(id, userId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8)
    )
  }

  /**
   * Lists every organization cached for the given user, sorted by name ascending. SQLite compares
   * with its default binary collation, so "Zeta" sorts before "alpha": upper-case letters come
   * before lower-case ones.
   */
  public fun <T : Any> fetchMyOrganizations(userId: String, mapper: (
    id: Long,
    user_id: String,
    name: String,
    avatar_url: String?,
    admins: String,
    domains: String,
    tos_url: String?,
    timezone: String?,
    privacy_policy_url: String?,
  ) -> T): Query<T> = FetchMyOrganizationsQuery(userId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8)
    )
  }

  /**
   * The id column is read as a Long and narrowed with toInt() to match the Int id of
   * Organization_settings_cache. allow_unmasking is stored as INTEGER and read back with
   * getBoolean. There is no ORDER BY, so the row order is whatever SQLite returns.
   */
  public fun <T : Any> fetchOrganizationsSettings(userId: String, mapper: (
    id: Int,
    user_id: String,
    name: String,
    image_url: String?,
    mf_exempt_period_in_seconds: Long,
    allow_unmasking: Boolean,
  ) -> T): Query<T> = FetchOrganizationsSettingsQuery(userId) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getLong(4)!!,
      cursor.getBoolean(5)!!
    )
  }

  /**
   * Uses the same column mapping as fetchOrganizationsSettings, but keeps only rows whose period
   * is above zero. For example, a row with 3600 is returned, while rows with 0 or a negative value
   * are left out.
   */
  public fun <T : Any> fetchMultiFactorExemptOrganizations(userId: String, mapper: (
    id: Int,
    user_id: String,
    name: String,
    image_url: String?,
    mf_exempt_period_in_seconds: Long,
    allow_unmasking: Boolean,
  ) -> T): Query<T> = FetchMultiFactorExemptOrganizationsQuery(userId) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getLong(4)!!,
      cursor.getBoolean(5)!!
    )
  }

  /**
   * INSERT OR REPLACE works on the (id, user_id) key. Caching organization 5 twice for user "a"
   * replaces the first row, but caching it for user "b" adds a second row. A null optional field
   * is bound as SQL NULL.
   */
  public fun cacheOrganizations(organization_cache: Organization_cache) {
    // The integer identifies this statement to the driver so that its prepared statement can be
    // reused. The same value is passed to notifyQueries below.
    driver.execute(-1_163_218_004, """
        |INSERT OR REPLACE INTO organization_cache (id, user_id, name, avatar_url, admins, domains, tos_url, timezone, privacy_policy_url)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 9) {
          bindLong(0, organization_cache.id)
          bindString(1, organization_cache.user_id)
          bindString(2, organization_cache.name)
          bindString(3, organization_cache.avatar_url)
          bindString(4, organization_cache.admins)
          bindString(5, organization_cache.domains)
          bindString(6, organization_cache.tos_url)
          bindString(7, organization_cache.timezone)
          bindString(8, organization_cache.privacy_policy_url)
        }
    // Runs only after the insert has succeeded, so listeners on organization_cache fetch again and
    // see the new row. If execute throws, nobody is notified.
    notifyQueries(-1_163_218_004) { emit ->
      emit("organization_cache")
    }
  }

  /** Caches every row of [organization_cache] in one transaction, so observers are told once. */
  public fun cacheOrganizations(organization_cache: List<Organization_cache>) {
    // All the inserts commit together. If one of them throws, the transaction rolls back and none
    // of the rows stay. An empty list runs no statement.
    transaction {
      organization_cache.forEach { cacheOrganizations(it) }
    }
  }

  /**
   * Follows the same replace-by-(id, user_id) rule as cacheOrganizations. The Int id is widened to
   * Long for the INTEGER column, and the Boolean is written through bindBoolean so that getBoolean
   * can read it back.
   */
  public fun cacheOrgSettings(organization_settings_cache: Organization_settings_cache) {
    driver.execute(1_519_644_785, """
        |INSERT OR REPLACE INTO organization_settings_cache (id, user_id, name, image_url, mf_exempt_period_in_seconds, allow_unmasking)
        |VALUES (?, ?, ?, ?, ?, ?)
        """.trimMargin(), 6) {
          bindLong(0, organization_settings_cache.id.toLong())
          bindString(1, organization_settings_cache.user_id)
          bindString(2, organization_settings_cache.name)
          bindString(3, organization_settings_cache.image_url)
          bindLong(4, organization_settings_cache.mf_exempt_period_in_seconds)
          bindBoolean(5, organization_settings_cache.allow_unmasking)
        }
    notifyQueries(1_519_644_785) { emit ->
      emit("organization_settings_cache")
    }
  }

  /**
   * Matches on id only, so the listed organizations are removed for every user_id. createArguments
   * builds one placeholder per id. For example, ids [3, 7] give "(?, ?)", with 3 bound at index 0
   * and 7 at index 1.
   */
  public fun deleteOragnizationsSettings(id: Collection<Int>) {
    val idIndexes = createArguments(count = id.size)
    // The identifier is null because the SQL text changes with the number of ids, so no single
    // prepared statement fits every call.
    driver.execute(null, """DELETE FROM organization_settings_cache WHERE id IN $idIndexes""", id.size) {
          id.forEachIndexed { index, id_ ->
            bindLong(index, id_.toLong())
          }
        }
    // This notice uses a fixed identifier even though the statement itself had none, so settings
    // queries still fetch again after every delete.
    notifyQueries(-2_049_330_512) { emit ->
      emit("organization_settings_cache")
    }
  }

  /**
   * Empties the settings cache for all users and binds no parameters. organization_cache is left
   * untouched.
   */
  public fun deleteAllOrganizationsSettings() {
    driver.execute(-606_498_171, """DELETE FROM organization_settings_cache""", 0)
    notifyQueries(-606_498_171) { emit ->
      emit("organization_settings_cache")
    }
  }

  /**
   * Keeps id and userId so that each execute binds them again. Because it listens on the whole
   * organization_cache table, a write for any user reruns this query.
   */
  private inner class FetchOrganizationQuery<out T : Any>(
    public val id: Long,
    public val userId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("organization_cache", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("organization_cache", listener = listener)
    }

    /**
     * The bind indexes follow the WHERE clause: index 0 is id and index 1 is userId. A mismatch
     * would compare id against the user string.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1_480_316_707, """
    |SELECT organization_cache.id, organization_cache.user_id, organization_cache.name, organization_cache.avatar_url, organization_cache.admins, organization_cache.domains, organization_cache.tos_url, organization_cache.timezone, organization_cache.privacy_policy_url
    |FROM organization_cache
    |WHERE id = ? AND user_id = ?
    """.trimMargin(), mapper, 2) {
      bindLong(0, id)
      bindString(1, userId)
    }

    override fun toString(): String = "Organization.sq:fetchOrganization"
  }

  /**
   * Listens on organization_cache as a whole, so caching another user's organizations also reruns
   * this list.
   */
  private inner class FetchMyOrganizationsQuery<out T : Any>(
    public val userId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("organization_cache", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("organization_cache", listener = listener)
    }

    /**
     * userId is the only parameter, which is why the parameter count is 1.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1_035_848_602, """
    |SELECT organization_cache.id, organization_cache.user_id, organization_cache.name, organization_cache.avatar_url, organization_cache.admins, organization_cache.domains, organization_cache.tos_url, organization_cache.timezone, organization_cache.privacy_policy_url
    |FROM organization_cache
    |WHERE user_id = ?
    |ORDER BY name ASC
    """.trimMargin(), mapper, 1) {
      bindString(0, userId)
    }

    override fun toString(): String = "Organization.sq:fetchMyOrganizations"
  }

  /**
   * Listens on organization_settings_cache, so both cacheOrgSettings and the delete methods make
   * it fetch again.
   */
  private inner class FetchOrganizationsSettingsQuery<out T : Any>(
    public val userId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("organization_settings_cache", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("organization_settings_cache", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-425_710_337, """
    |SELECT organization_settings_cache.id, organization_settings_cache.user_id, organization_settings_cache.name, organization_settings_cache.image_url, organization_settings_cache.mf_exempt_period_in_seconds, organization_settings_cache.allow_unmasking
    |FROM organization_settings_cache
    |WHERE user_id = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, userId)
    }

    override fun toString(): String = "Organization.sq:fetchOrganizationsSettings"
  }

  /**
   * Shares the same table listener as FetchOrganizationsSettingsQuery, so any change to settings
   * reruns both queries.
   */
  private inner class FetchMultiFactorExemptOrganizationsQuery<out T : Any>(
    public val userId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("organization_settings_cache", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("organization_settings_cache", listener = listener)
    }

    // An organization is exempt from multi-factor checks while it has an exemption period.
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1_879_403_560, """
    |SELECT organization_settings_cache.id, organization_settings_cache.user_id, organization_settings_cache.name, organization_settings_cache.image_url, organization_settings_cache.mf_exempt_period_in_seconds, organization_settings_cache.allow_unmasking
    |FROM organization_settings_cache
    |WHERE user_id = ? AND mf_exempt_period_in_seconds > 0
    """.trimMargin(), mapper, 1) {
      bindString(0, userId)
    }

    override fun toString(): String = "Organization.sq:fetchMultiFactorExemptOrganizations"
  }
}
