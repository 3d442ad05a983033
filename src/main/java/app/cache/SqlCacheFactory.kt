/*
 * Builds Apollo's normalized cache over an SQLCipher-backed driver opened once, when the factory
 * is constructed, on the file cacheStore.db. Each create() lists the existing tables, rejects a
 * database that has tables but no "records" table, then passes the shared driver to
 * SqlNormalizedCacheFactory.
 */
package app.cache

import app.db.CacheStoreCallback
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as DatabaseConfig
import app.di2.BaseApplication
import com.apollographql.apollo3.exception.apolloExceptionHandler
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.apollographql.apollo3.cache.normalized.api.NormalizedCache
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * Creates the sqlite cache used by Apollo.
 */
class SqlCacheFactory(
	context: BaseApplication,
	factory: SupportOpenHelperFactory
) : NormalizedCacheFactory() {
	val driver: AndroidSqliteDriver = AndroidSqliteDriver(
		factory.create(
			DatabaseConfig(context.applicationContext, "cacheStore.db", CacheStoreCallback(), true, false)
		)
	)

	override fun create(): NormalizedCache {
		val tableNames = ArrayList<String>()
		try {
			driver.executeQuery(null, "SELECT name FROM sqlite_master WHERE type='table' ORDER BY name;", 0).use { cursor ->
				while (cursor.next()) {
					// A null name is kept as an empty string, so it still makes the list non-empty
					// and the database must then contain "records".
					tableNames.add(cursor.getString(0) ?: "")
				}
			}
		} catch (e: Exception) {
			// A failed lookup is only reported, not rethrown, leaving the list empty so the check
			// below passes.
			apolloExceptionHandler(Exception("An exception occurred while looking up the table names", e))
		}
		// A database that already has tables must contain the records table
		check(tableNames.isEmpty() || tableNames.contains("records")) {
			"Apollo: Cannot find the 'records' table? (found '$tableNames' instead)"
		}
		return SqlNormalizedCacheFactory(driver).create()
	}
}
