package app.di2

import android.content.Context
import app.di.DoubleCheckProvider
import com.melvedor.drarolio.session.SessionService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The SessionService binding (index 43) with the providers ProviderSwitch hands it, mapped onto
 * SessionService's constructor: the analytics (44), the feature flags, the app-lock store (49),
 * the notification repository (46), Firebase Messaging (48), the AppAuth service (50), the auth
 * repository (12), the public database (40) and the logger (6), each lazily. The three unscoped
 * providers 48 to 50 are created just before the session's own provider, as the bindings only it
 * takes; the organization, conversation and user repositories are not among its parameters.
 */
@Suppress("UNUSED_PARAMETER")
internal fun TypedComponent.SessionService(
    context: Context,
    dispatcher: CoroutineDispatcher,
    scope: CoroutineScope,
    authRepository: DoubleCheckProvider,
    notificationRepository: DoubleCheckProvider,
    organizationRepository: DoubleCheckProvider,
    conversationRepository: DoubleCheckProvider,
    userRepository: DoubleCheckProvider,
    featureFlagClient: DoubleCheckProvider,
    analytics: DoubleCheckProvider,
    remoteLogger: DoubleCheckProvider,
    publicDatabase: DoubleCheckProvider,
): SessionService = SessionService(
    context,
    scope,
    lazyBinding(analytics),
    lazyBinding(featureFlagClient),
    lazyBinding(component.provider49),
    lazyBinding(notificationRepository),
    lazyBinding(component.provider48),
    lazyBinding(component.provider50),
    lazyBinding(authRepository),
    lazyBinding(publicDatabase),
    lazyBinding(remoteLogger),
)
