package com.melvedor.drarolio.auth.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthLocalDataSource(
    private val database: ClientDao,
    private val pref: PreferenceDataSource
) {

    /**
     * Clears only the cached clients; the preferences in pref stay untouched.
     */
    suspend fun clearCache() {
        // Runs in its own coroutine block, off the caller's context
        withContext(Dispatchers.IO) {
            database.clearClientsCache()
        }
    }

}
