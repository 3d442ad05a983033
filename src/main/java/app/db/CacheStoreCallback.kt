package app.db

import com.apollographql.apollo3.cache.normalized.sql.internal.json.JsonDatabase
import com.squareup.sqldelight.android.AndroidSqliteDriver

/**
 * Opens the Apollo cache database ("cacheStore.db"): creates the records table on first open and
 * migrates it to the schema version of the served Apollo cache.
 */
class CacheStoreCallback : AndroidSqliteDriver.Callback(JsonDatabase.Schema)
