/*
 * Wipes locally held auth data: logout clears the database tables, then the Apollo normalized
 * cache, then the preference store, while clearCache clears only the tables.
 */
package com.melvedor.drarolio.auth.data

import com.apollographql.apollo3.cache.normalized.ApolloStore
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.prefs.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AuthLocalDataSource(
    private val db: AuthDatabase,
    private val dataStore: PreferenceStore,
    private val apolloCache: ApolloStore,
    private val scope: CoroutineDispatcher,
) {
    suspend fun logout() {
        // Table clearing runs on the injected dispatcher, and the cache and preference clears that
        // follow wait for it to finish on the caller's context.
        withContext(scope) {
            db.clearAllTables()
        }
        apolloCache.clearAll()
        dataStore.clearAll()
    }

    /**
     * Clears only the cached rows; the preferences in dataStore stay untouched.
     */
    suspend fun clearCache() {
        withContext(scope) {
            db.clearAllTables()
        }
    }
}
