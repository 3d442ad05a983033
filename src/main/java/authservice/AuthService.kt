package authservice

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import dagger.hilt.android.qualifiers.ApplicationContext
import net.openid.appauth.AuthorizationService

/**
 * Owns the AppAuth [AuthorizationService] behind the SSO sign-in. It is made on first use; the
 * sign-in screen releases it when it goes away and logout resets it, so the next sign-in gets a
 * fresh one instead of a disposed service.
 */
@Singleton
class AuthService @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private var service: AuthorizationService? = null

    val authorizationService: AuthorizationService
        @Synchronized get() = service ?: AuthorizationService(context).also { service = it }

    /** Disposes the current service, unbinding its custom tabs connection; a later use makes a new one. */
    @Synchronized
    fun release() {
        service?.dispose()
        service = null
    }

    /** Called on logout: the session's service goes with the session. */
    fun reset() = release()
}
