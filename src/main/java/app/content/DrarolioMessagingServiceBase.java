package app.content;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.melvedor.drarolio.notification.DrarolioMessagingService;
import com.melvedor.drarolio.notification.NotificationHelper;

import app.analytics.AnalyticsTracker;
import app.auth.SessionManager;
import app.config.RemoteConfig;
import app.di2.AppComponentImpl;
import app.di2.ServiceProvider;

import dd.y_2;

/**
 * Base class that fills in DrarolioMessagingService's dependencies from the app component on its
 * first onCreate.
 */
public abstract class DrarolioMessagingServiceBase extends FirebaseMessagingService implements Xa.b_2 {

    public final Object componentManagerLock = new Object();
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager hiltComponentManager;
    public boolean injected = false;

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the lock ensures only one is created.
        if (hiltComponentManager == null) {
            synchronized (componentManagerLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return hiltComponentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag limits field injection to once per instance.
        if (!injected) {
            injected = true;
            DrarolioMessagingServiceInjector injector = (DrarolioMessagingServiceInjector) a();
            // This cast throws ClassCastException unless this object is a
            // DrarolioMessagingService.
            DrarolioMessagingService service = (DrarolioMessagingService) this;
            AppComponentImpl appComponent = ((ServiceProvider) injector).appComponent;
            service.notificationHelper = (NotificationHelper) appComponent.notificationHelperProvider.get();
            service.sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
            service.analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            service.chatRepository = appComponent.chatRepository();
            service.pushNotificationHandler = (PushNotificationHandler) appComponent.pushNotificationHandlerProvider.get();
            service.coroutineScope = (y_2) appComponent.coroutineScopeProvider.get();
            service.userRepository = AppComponentImpl.userRepository(appComponent);
            service.remoteConfig = (RemoteConfig) appComponent.remoteConfigProvider.get();
            service.messageRepository = AppComponentImpl.messageRepository(appComponent);
        }
        // All fields are set before the superclass onCreate runs.
        super.onCreate();
    }
}
