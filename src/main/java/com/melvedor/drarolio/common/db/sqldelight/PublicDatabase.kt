package com.melvedor.drarolio.common.db.sqldelight

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.melvedor.drarolio.common.db.OrganizationQueries
import kotlin.Unit

/**
 * SQLDelight's database interface for the public database's .sq files: the organization cache.
 * The Room PublicDatabase of the same file reaches it as organizationQueries.
 */
public interface PublicDatabase : Transacter {
  public val organizationQueries: OrganizationQueries

  public companion object {
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = PublicDatabaseImpl.Schema

    public operator fun invoke(driver: SqlDriver): PublicDatabase = PublicDatabaseImpl(driver)
  }
}
