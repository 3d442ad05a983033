/*
 * SQLDelight database that creates the two cache tables and exposes an OrganizationQueries built
 * on the same driver. Because they share that driver, transactions and change notifications
 * started from the database and from the queries object apply to the same connection.
 */
package com.melvedor.drarolio.common.db.sqldelight

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.melvedor.drarolio.common.db.OrganizationQueries
import kotlin.Long
import kotlin.Unit

internal class PublicDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), PublicDatabase {
  /**
   * Built once per PublicDatabaseImpl and kept for its whole lifetime.
   */
  override val organizationQueries: OrganizationQueries = OrganizationQueries(driver)

  /**
   * The tables live beside Room's in the same file, so they are created only where missing.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    // IF NOT EXISTS makes create safe to run against a file that already holds these tables,
    // leaving their rows as they are. The composite key lets the same organization id appear once
    // per user.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS organization_cache (
          |  id INTEGER NOT NULL,
          |  user_id TEXT NOT NULL,
          |  name TEXT NOT NULL,
          |  avatar_url TEXT,
          |  admins TEXT NOT NULL,
          |  domains TEXT NOT NULL,
          |  tos_url TEXT,
          |  timezone TEXT,
          |  privacy_policy_url TEXT,
          |  PRIMARY KEY (id, user_id)
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS organization_settings_cache (
          |  id INTEGER NOT NULL,
          |  user_id TEXT NOT NULL,
          |  name TEXT NOT NULL,
          |  image_url TEXT,
          |  mf_exempt_period_in_seconds INTEGER NOT NULL,
          |  allow_unmasking INTEGER NOT NULL,
          |  PRIMARY KEY (id, user_id)
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // No statements run for any pair of versions, and the callbacks are never invoked.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
