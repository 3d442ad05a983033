/*
 * Keeps the app's settings, sign-in tokens, IDs and timestamps in an Android Preferences DataStore
 * named "hc-store". Every read starts at observe, which narrows the store's data flow to one key's
 * value. observeWithDefault adds a fallback for missing values, and the one-shot getters take
 * first() of these flows. Access, refresh and scope tokens and the push secret are encrypted with
 * KeyStoreCipher on write, using the key's name as alias, and decrypted with that same alias on
 * read. Failed writes through set, remove and clearAll go through rethrowIfCancelled and are then
 * logged, not thrown.
 */
package com.melvedor.drarolio.common.prefs

import android.content.Context
import android.telephony.TelephonyManager
import arrow.core.Option
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.melvedor.drarolio.users.models.UserRegion
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import logging.ErrorLogger
import logging.Logger as Logger2
import app.support3.KeyStoreCipher
import com.melvedor.drarolio.common.prefs.AppPreferences
import util.rethrowIfCancelled
import users.region.PreferenceMapCollector

class PreferenceStore internal constructor(
    private val context: Context,
    private val encryptionManager: KeyStoreCipher,
    internal val prefs: AppPreferences,
    telephonyManager: TelephonyManager,
    internal val logger: Logger2
) {
    /**
     * Every read and write in this class goes through this extension on context, so all values
     * share one preferences file.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "hc-store")

    /**
     * Used only to compute the fallback time in getNotificationUnsecuredLastShownAt.
     */
    internal val clock: Clock = Clock.System

    /**
     * Used as the "[PreferenceStore]" prefix in the log messages below.
     */
    internal val logTag = PreferenceStore::class.java.simpleName

    /**
     * Built once, on first access, from every UserRegion value. Both setUserRegion and
     * observeUserRegion check regions against it.
     */
    private val supportedRegions = lazy {
        UserRegion.values().toSet()
    }

    /**
     * The strings passed to these key builders are the names stored on disk. Changing one leaves
     * values saved under the old name unreadable through the new key.
     */
    companion object {
        // region
        private val currentRegionKey = stringPreferencesKey("pref_current_region")
        internal val announcementBannerHashKey = stringPreferencesKey("pref_announcement_banner_hash")

        internal val oneTimeUpdateReminderVersionKey =
            stringPreferencesKey("pref_last_one_time_update_reminder_version")

        // auth token & device
        internal val deviceIdKey = stringPreferencesKey("key_device_id")
        internal val pushNotificationSecretKey =
            stringPreferencesKey("key_push_notification_secret")
        internal val loggedInSsoProviderKey =
            stringPreferencesKey("pref_logged_in_sso_provider")
        /**
         * Holds ciphertext written by storeAccessToken, not the plain token.
         */
        private val accessTokenKey = stringPreferencesKey("access_token")
        private val refreshTokenKey = stringPreferencesKey("refresh_token")
        internal val userIdKey = stringPreferencesKey("key_user_id")
        internal val supportUserIdKey = stringPreferencesKey("key_support_user_id")
        internal val scopeTokenKey = stringPreferencesKey("key_scope_token")
        private val emailKey = stringPreferencesKey("key_email")

        // Organization & Locations
        internal val currentOrganizationIdKey =
            intPreferencesKey("key_current_organization_id")
        internal val currentSiteIdKey = intPreferencesKey("pref_current_site_id")

        // Token expiry times
        val accessTokenExpiryKey = longPreferencesKey("access_token_expiry")
        internal val refreshTokenExpiryKey = longPreferencesKey("refresh_token_expiry")
        private val lastRecurringUpdateReminderDateKey =
            longPreferencesKey("pref_last_recurring_update_reminder_date")
        /**
         * Another name for the private key above. Reads and writes through either name touch the
         * same stored value.
         */
        internal val recurringUpdateReminderDateKey get() = lastRecurringUpdateReminderDateKey
        private val mfExemptOrganizationsUpdatedAtKey =
            longPreferencesKey("pref_mf_exempt_organizations_updated_at")
        private val organizationsSettingsUpdatedAtKey =
            longPreferencesKey("pref_organizations_settings_updated_at")
        private val notificationUnsecuredLastShownAtKey =
            longPreferencesKey("pref_notification_unsecured_last_shown_at")
        internal val statTooltipShownKey =
            booleanPreferencesKey("pref_stat_ui_tooltip_shown")

        internal val pendingUserInvitesHeaderExpandedKey =
            booleanPreferencesKey("pref_pending_user_invites_header_expanded")

        internal val firstStatMsgTooltipShownKey =
            booleanPreferencesKey("pref_first_stat_msg_tooltip_shown")

        internal val firstUrgentMsgTooltipShownKey =
            booleanPreferencesKey("pref_first_urgent_msg_tooltip_shown")

        internal val darkThemeEnabledKey = booleanPreferencesKey("pref_dark_theme_enabled")
    }

    /**
     * Removing a key that was never stored leaves the file unchanged. Callers are not told about a
     * failure; it is only logged with the key as an attribute.
     */
    suspend fun <T> remove(key: Preferences.Key<T>) {
        try {
            context.dataStore.edit { it.remove(key) }
        } catch (t: Throwable) {
            t.rethrowIfCancelled()
            (logger as ErrorLogger).logWithAttributes("Error removing preference", t, mapOf("key" to key))
        }
    }

    /**
     * As an operator, this lets callers write store[key] = value. If the write fails, both the key
     * and the value are put into the error log's attributes.
     */
    suspend operator fun <T> set(key: Preferences.Key<T>, value: T) {
        try {
            context.dataStore.edit { it[key] = value }
        } catch (t: Throwable) {
            t.rethrowIfCancelled()
            (logger as ErrorLogger).logWithAttributes("Error setting preference", t, mapOf("key" to key, "value" to value))
        }
    }

    /**
     * catch comes before map, so after a read error the key resolves to null from the empty
     * preferences. The flow then completes instead of emitting again.
     */
    fun <T> observe(key: Preferences.Key<T>): Flow<T?> =
        context.dataStore.data
            .catch { t ->
                logger.log(t, "[$logTag]: Error reading preference ${key.name}")
                emit(emptyPreferences())
            }
            .map { prefs -> prefs[key] }

    /**
     * Replaces only null. A stored 0 or "" passes through unchanged.
     */
    private fun <T> Flow<T?>.withDefault(default: T): Flow<T> =
        this.map { it ?: default }

    // A stored value that cannot be decrypted is returned as it is stored.
    suspend fun getAccessToken(): String? {
        // No catch here, so a read error reaches this method as null through observe's fallback.
        val enc = observe(accessTokenKey).first() as String?
        return enc?.let {
            try {
                // The alias must match the one storeAccessToken used to encrypt.
                encryptionManager.decrypt(it, alias = accessTokenKey.name)
            } catch (t: Throwable) {
                t.rethrowIfCancelled()
                logger.log(t, "[$logTag]: Error decrypting access token")
                it
            }
        }
    }

    /**
     * Removes every key in one edit, tokens and device ID included. Failures go to logger.report
     * instead of log.
     */
    suspend fun clearAll() {
        try {
            context.dataStore.edit { it.clear() }
        } catch (t: Throwable) {
            t.rethrowIfCancelled()
            logger.report(t, "Error clearing preferences")
        }
    }

    /**
     * Because the flow below maps a missing value to -1, this returns -1 rather than null when
     * nothing is stored.
     */
    suspend fun getCurrentOrganizationId(): Int? = observeCurrentOrganizationId().first()

    suspend fun getDeviceId(): String? = observeDeviceId().first()

    /**
     * -1 stands for "no organization", both when the key is absent and after a read error.
     */
    fun observeCurrentOrganizationId(): Flow<Int> =
        observeWithDefault(currentOrganizationIdKey, -1)
            .map { it as Int }
            .catch { t ->
                logger.log(t, "[$logTag]: Error reading current organization id")
                emit(-1)
            }

    fun observeCurrentSiteId(): Flow<Int> =
        observeWithDefault(currentSiteIdKey, -1)
            .map { it as Int }
            .catch { t ->
                logger.log(t, "[$logTag]: Error reading current site id")
                emit(-1)
            }

    /**
     * A blank or missing ID becomes an empty Option. Each Option is handed to
     * PreferenceMapCollector with 0, and whatever it emits is unwrapped back to a nullable String.
     * Example: a stored "  " is emitted as null.
     */
    fun observeDeviceId(): Flow<String?> =
        observe(deviceIdKey).map { Option.fromNullable((it as? String)?.takeIf { id -> id.isNotBlank() }) }
            .let { ids -> flow { ids.collect(PreferenceMapCollector(this, this@PreferenceStore, 0)) } }
            .map { (it as Option<*>).getOrNull() as String? }
            .catch { t ->
                logger.log(t, "[$logTag]: Error reading device id")
                emit(null)
            }

    /**
     * The raw string is passed through PreferenceMapCollector with 1 and then looked up in
     * UserRegion.map. A string with no match, or a region outside supportedRegions, comes out as
     * null.
     */
    fun observeUserRegion(): Flow<UserRegion?> =
        observe(currentRegionKey).let { raw -> flow { raw.collect(PreferenceMapCollector(this, this@PreferenceStore, 1)) } }
            .map { (it as String?)?.let { v -> UserRegion.map[v] } }
            .map { region -> region?.takeIf { it in supportedRegions.value } }
            .catch { t ->
                logger.log(t, "[$logTag]: Error reading user region")
                emit(null)
            }

    /**
     * The result takes the default's type, which must be the type of the key's values.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> observeWithDefault(key: Preferences.Key<*>, default: T): Flow<T> =
        (observe(key) as Flow<T?>).withDefault(default)

    /**
     * 0 marks "never set". takeIf turns 0 or any negative value into null, so a stored 0 returns
     * null and a stored 5000 returns 5000.
     */
    suspend fun getLastRecurringUpdateReminderTime(): Long? =
        observeWithDefault(lastRecurringUpdateReminderDateKey, 0L)
            .map { t -> if (t is Long) t.takeIf { it > 0 } else null }
            .catch { t ->
                logger.log(t, "[$logTag]: Error reading last recurring update reminder time")
                emit(null)
            }
            .first()

    /**
     * The fallback is recomputed on every call. If now is 100000 epoch seconds, a missing value
     * returns 100000 − 86400 = 13600. After a read error the result is 0 instead.
     */
    suspend fun getNotificationUnsecuredLastShownAt(): Long {
        // Defaults to 24 hours ago when nothing was stored yet
        val default = clock.now().minus(24.toDuration(DurationUnit.HOURS)).epochSeconds
        return observeWithDefault(notificationUnsecuredLastShownAtKey, default)
            .map { it as Long }
            .catch { t ->
                logger.log(t, "[$logTag]: Error reading notification unsecured last shown time")
                emit(0L)
            }
            .first()
    }

    /**
     * Stores epoch seconds, the same unit the getter's fallback uses.
     */
    suspend fun setNotificationUnsecuredLastShownAt(epochSeconds: Long) = set(notificationUnsecuredLastShownAtKey, epochSeconds)

    /**
     * Same zero-means-unset rule as getLastRecurringUpdateReminderTime.
     */
    suspend fun getOrganizationsSettingsUpdatedAt(): Long? =
        observeWithDefault(organizationsSettingsUpdatedAtKey, 0L)
            .map { t -> if (t is Long) t.takeIf { it > 0 } else null }
            .catch { t ->
                logger.log(t, "[$logTag]: Error reading organizations settings update time")
                emit(null)
            }
            .first()

    /**
     * Same zero-means-unset rule, applied to the mfExempt key.
     */
    suspend fun getPinExemptOrganizationsUpdatedAt(): Long? =
        observeWithDefault(mfExemptOrganizationsUpdatedAtKey, 0L)
            .map { t -> if (t is Long) t.takeIf { it > 0 } else null }
            .catch { t ->
                logger.log(t, "[$logTag]: Error reading pin exempt organizations update time")
                emit(null)
            }
            .first()

    /**
     * A missing or blank stored secret is treated as absent and is never passed to decrypt.
     */
    suspend fun getPushNotificationSecret(): String? {
        val enc = observeWithDefault(pushNotificationSecretKey, "")
            .map { (it as String).takeIf { s -> s.isNotBlank() } }
            .first()
        return enc?.let {
            try {
                encryptionManager.decrypt(it, alias = pushNotificationSecretKey.name)
            } catch (t: Throwable) {
                t.rethrowIfCancelled()
                logger.log(t, "[$logTag]: Error decrypting push notification secret")
                it
            }
        }
    }

    /**
     * Unlike getAccessToken, this adds its own catch, so a read error here logs a message and
     * yields null.
     */
    suspend fun getRefreshToken(): String? {
        val enc = observe(refreshTokenKey)
            .catch { t ->
                logger.log(t, "[$logTag]: Error reading refresh token")
                emit(null)
            }
            .first() as String?
        return enc?.let {
            try {
                encryptionManager.decrypt(it, alias = refreshTokenKey.name)
            } catch (t: Throwable) {
                t.rethrowIfCancelled()
                logger.log(t, "[$logTag]: Error decrypting refresh token")
                it
            }
        }
    }

    /**
     * Encryption runs inside the edit transaction. If encrypt throws, the edit is abandoned and
     * the exception reaches the caller, because no catch wraps it as in set.
     */
    suspend fun savePushNotificationSecret(s: String) {
        context.dataStore.edit {
            val enc = encryptionManager.encrypt(s, alias = pushNotificationSecretKey.name)
            it[pushNotificationSecretKey] = enc
        }
    }

    /**
     * require throws IllegalArgumentException before either store is touched. AppPreferences is
     * updated first, then the region's rawValue is written to DataStore.
     */
    suspend fun setUserRegion(region: UserRegion) {
        require(region in supportedRegions.value) { "Unsupported region: $region" }
        prefs.replaceCurrentRegion(region)
        set(currentRegionKey, region.rawValue)
    }

    suspend fun getScopeToken(): String? {
        // Stored ciphertext is decrypted with the scopeTokenKey alias. If that fails, the raw
        // stored text is returned.
        val enc = observe(scopeTokenKey).first() as String?
        return enc?.let {
            try {
                encryptionManager.decrypt(it, alias = scopeTokenKey.name)
            } catch (t: Throwable) {
                t.rethrowIfCancelled()
                logger.log(t, "[$logTag]: Error decrypting scope token")
                it
            }
        }
    }

    /**
     * User IDs are stored as plain text, so no decryption step is needed.
     */
    suspend fun getUserId(): String? {
        return observe(userIdKey).first() as String?
    }

    /** Keeps the signed-in user's e-mail address as the profile last showed it. */
    suspend fun setSelfEmail(email: String) = set(emailKey, email)

    /**
     * Encrypted under the accessTokenKey alias, which getAccessToken uses to decrypt.
     */
    suspend fun storeAccessToken(s: String) {
        context.dataStore.edit { prefs ->
            val enc = encryptionManager.encrypt(s, alias = accessTokenKey.name)
            prefs[accessTokenKey] = enc
        }
    }

    /**
     * Encrypted under the refreshTokenKey alias, which getRefreshToken uses to decrypt.
     */
    suspend fun storeRefreshToken(s: String) {
        context.dataStore.edit { prefs ->
            val enc = encryptionManager.encrypt(s, alias = refreshTokenKey.name)
            prefs[refreshTokenKey] = enc
        }
    }

    /**
     * Encrypted under the scopeTokenKey alias, which getScopeToken uses to decrypt.
     */
    suspend fun storeScopeToken(s: String) {
        context.dataStore.edit { prefs ->
            val enc = encryptionManager.encrypt(s, alias = scopeTokenKey.name)
            prefs[scopeTokenKey] = enc
        }
    }

    /**
     * Takes the first value of observeUserRegion, so the same filtering applies and errors give
     * null.
     */
    suspend fun getUserRegion(): UserRegion? = observeUserRegion().first()
}
