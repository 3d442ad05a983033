/*
 * Tears down a signed-in session and tracks the view models listening for session events.
 * cleanup() wipes the image disk cache, analytics, feature flags, app lock, push token, auth
 * state, the public database, web storage and cookies. logOut() runs that cleanup inside the
 * guard's withLock on the injected scope, then calls a callback on the main thread. By default the
 * callback restarts onboarding. Each dependency is a dagger Lazy, so it is only built when a step
 * first calls get().
 */
package com.melvedor.drarolio.session

import app.analytics.events.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebStorage
import applock.AppLockDataStore
import com.melvedor.drarolio.auth.data.AuthRepository
import authservice.AuthService
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.db.PublicDatabase
import com.melvedor.drarolio.notification.data.NotificationRepository
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.onboarding.OnBoardingActivity
import com.melvedor.drarolio.vm.SessionEventViewModel
import com.melvedor.drarolio.utils.concurency.ConcurrencyLock
import dagger.Lazy
import featureflags.FeatureFlagsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import logging.Logger
import util.CursorUtil
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * SessionService handles:
 * - Logout
 * - Session expiry
 *
 */
class SessionService(
    private val context: Context,
    private val scope: CoroutineScope,
    private val analytics: Lazy<AnalyticsTracker>,
    private val featureFlagsService: Lazy<FeatureFlagsService>,
    private val appLock: Lazy<AppLockDataStore>,
    private val notificationRepository: Lazy<NotificationRepository>,
    private val fcm: Lazy<FirebaseMessaging>,
    private val authService: Lazy<AuthService>,
    private val authRepository: Lazy<AuthRepository>,
    private val publicDb: Lazy<PublicDatabase>,
    private val logger: Lazy<Logger>
) {
    /**
     * Each logOut call runs both cleanup and its callback inside this guard's withLock.
     */
    private val guard = ConcurrencyLock()

    /**
     * Backed by a ConcurrentHashMap, so listeners can be added, removed and filtered from
     * different threads; adding the same model twice keeps one entry.
     */
    val listeners: MutableSet<SessionEventViewModel> =
        Collections.newSetFromMap(ConcurrentHashMap(5))

    /**
     * The registered main view models; each is told to log out when the organization scope turns
     * out to be invalid.
     */
    val mainViewModels: Set<MainViewModel>
        get() = listeners.filterIsInstance<MainViewModel>().toSet()

    /**
     * Only MainViewModel instances enter through this method, so every model added here also
     * appears in mainViewModels.
     */
    fun addSessionEventListener(model: MainViewModel) {
        listeners.add(model)
    }

    fun removeSessionEventListener(model: MainViewModel) {
        listeners.remove(model)
    }

    val loggerProvider: Lazy<Logger>
        get() = logger

    /**
     * All steps run in order on the IO dispatcher inside one runCatching, so the first step that
     * throws skips every later one. For example, if awaiting the FCM token fails, authRepository
     * logout, table clearing, the auth reset and web data deletion never run. The failure is
     * logged and returned, not rethrown.
     */
    suspend fun cleanup(): Result<Unit> = withContext(Dispatchers.IO) {
        val result = runCatching {
            Glide.get(context).clearDiskCache()

            analytics.get().reset()
            featureFlagsService.get().flush()
            appLock.get().apply {
                clear()
                setPinLockEnabled(isPinLockEnabled = false)
            }

            // Wait for the current token before unregistering it.
            notificationRepository.get().unregisterFCMToken(
                fcm.get().token.await(),
            )

            authRepository.get().logout()
            publicDb.get().clearAllTables()

            authService.get().reset()

            WebStorage.getInstance().deleteAllData()
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush() // ensures cookies are cleared
        }
        result.exceptionOrNull()?.let { logger.get().d(it, "Session Cleanup fail") }
        result
    }

    /**
     * Access token valid: returns true. Access token invalid but refresh token valid: refreshes,
     * then returns the re-check, and false here does not trigger logout. Both invalid: logs out
     * through the repository and returns false.
     */
    suspend fun isLoggedIn(): Boolean {
        if (authRepository.get().isAccessTokenValid())
            return true

        if (authRepository.get().isRefreshTokenValid()) {
            authRepository.get().refreshAccessToken()
            return authRepository.get().isAccessTokenValid()
        }

        authRepository.get().logout()
        return false
    }

    /**
     * Returns at once; cleanup and the callback run later in a coroutine on scope.
     */
    fun logOut(onLogout: () -> Unit = ::navigateToOnBoarding) {
        scope.launch {
            guard.withLock {
                cleanup()

                // Runs even when cleanup failed, because its Result is not checked; on the main
                // thread, which the default navigateToOnBoarding requires.
                withContext(Dispatchers.Main) { onLogout() }
            }
        }
    }

    /**
     * Ends the session and returns to onboarding, the default of [logOut].
     */
    fun logout() = logOut()

    /**
     * Should be called on Main Thread
     */
    private fun navigateToOnBoarding() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("This method should be call on the main thread")
        }
        val intent = Intent(context, OnBoardingActivity::class.java).apply {
            // NEW_TASK is required to start an activity from a non-activity Context; CLEAR_TASK
            // drops the existing back stack, so Back cannot return to signed-in screens.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        context.startActivity(intent, null)
    }

    /**
     * Only shows the expiry message; it does no cleanup and does not navigate.
     */
    fun showSessionExpired() {
        scope.launch {
            CursorUtil.showMessage(context, R.string.session_expired_desc)
        }
    }

}
