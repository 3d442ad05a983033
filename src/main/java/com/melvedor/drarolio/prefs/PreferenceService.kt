package com.melvedor.drarolio.prefs

import app.result.ApiResult
import app.result.Failure
import app.result.Success
import com.melvedor.drarolio.users.models.UserRegion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Reads and writes the user's region in [prefsStore], off the main thread.
 */
class PreferenceService(val prefsStore: RegionPrefsStore) {

    /** The stored region, or a [Failure] when the store can't be read. */
    suspend fun userRegion(): ApiResult<UserRegion> = try {
        Success(withContext(Dispatchers.IO) { PreferenceServiceUserRegion211(this@PreferenceService)() })
    } catch (e: Exception) {
        Failure(e)
    }

    /** Stores [region]; null clears the stored region. */
    suspend fun saveUserRegion(region: UserRegion?): ApiResult<Unit> = try {
        withContext(Dispatchers.IO) {
            if (region != null) PreferenceServiceSaveUserRegion211(this@PreferenceService, region)()
            else prefsStore.putUserRegion(null)
        }
        Success(Unit)
    } catch (e: Exception) {
        Failure(e)
    }

    /** Emits the stored region once (CANADA when it can't be read). */
    fun observeUserRegion(): Flow<UserRegion> = flow { PreferenceServiceObserveUserRegion1(this@PreferenceService)(this) }
}
