package com.melvedor.drarolio.session

import Ya.b_2
import android.content.Context
import android.content.Intent
import com.melvedor.drarolio.auth.data.AuthRepository
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.utils.concurency.ConcurrencyLock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger as Logger2
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class SessionService(
    private val context: Context,
    private val coroutineContext: CoroutineDispatcher,
    private val mainScope: CoroutineScope,
    private val authRepository: b_2<AuthRepository>,
    private val analytics: b_2<Any>,
    private val notificationRepository: b_2<Any>,
    private val fcm: b_2<Any>,
    private val appLock: b_2<Any>,
    private val featureFlagsService: b_2<Any>,
    private val authService: b_2<Any>,
    private val logger: b_2<Logger2>,
    private val publicDb: b_2<Any>
) {
    /**
     * Backed by a ConcurrentHashMap, so listeners can be added or removed during iteration without
     * ConcurrentModificationException.
     */
    val listeners: MutableSet<MainViewModel> =
        Collections.newSetFromMap(ConcurrentHashMap(5))

    private val lock = ConcurrencyLock(0)

    init {
        logger.get().log("SessionService started")
    }


    // Runs to completion even if the calling coroutine is cancelled
    private suspend fun cleanup(): Result<Any> = withContext(coroutineContext + NonCancellable) {
        // Failures end up in the Result rather than being thrown, so logOut still goes on to call
        // onLogout.
        runCatching { notificationRepository.get() }
    }

    /**
     * A valid access token returns true at once; otherwise one refresh is tried and the token is
     * rechecked afterwards.
     */
    suspend fun isLoggedIn(): Boolean {
        if (authRepository.get().isAccessTokenValid())
            return true

        if (authRepository.get().isRefreshTokenValid()) {
            authRepository.get().refreshAccessToken()
            return authRepository.get().isAccessTokenValid()
        }

        // Reached only when both tokens are invalid, so the session is cleared before reporting
        // false.
        authRepository.get().logout()
        return false
    }


    fun logOut() {
        logOut(::navigateToOnBoardingActivity)
    }

    fun logOut(onLogout: () -> Unit) {
        mainScope.launch {
            cleanup()
            // Runs only after cleanup has returned.
            onLogout()
        }
    }

    private fun navigateToOnBoardingActivity() {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // NEW_TASK is needed to start from a non-activity Context; CLEAR_TASK drops the existing
        // back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }


    fun showSessionExpired() {
        logger.get().log("Logging out")
        listeners.forEach { }
        mainScope.launch { }
        logOut()
    }
}
