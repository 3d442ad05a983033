/*
 * Lets a Firebase messaging service obtain a Hilt service component, then copies dependencies from
 * the app's singleton component into fields of the DrarolioMessagingService subclass before the
 * superclass's onCreate runs. generatedComponent creates the ServiceComponentManager at most once,
 * using double-checked locking. onCreate calls it and then reads the providers and accessors of
 * that component.
 */
package app.content;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.melvedor.drarolio.notification.DrarolioMessagingService;
import com.melvedor.drarolio.notification.NotificationHelper;

import com.melvedor.drarolio.notification.data.NotificationRepository;

import app.di2.AppComponentImpl;
import app.di2.ServiceProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlinx.serialization.json.Json;
import org.greenrobot.eventbus.EventBus;
import kotlinx.coroutines.CoroutineScope;
import logging.Logger;

/**
 * Base class that fills in DrarolioMessagingService's dependencies from the app component on its
 * first onCreate.
 */
public abstract class DrarolioMessagingServiceBase extends FirebaseMessagingService implements GeneratedComponentManager<Object> {

    public final Object componentManagerLock = new Object();
    /**
     * Volatile so that a thread which skips the lock still sees a fully constructed manager once
     * the field is non-null.
     */
    public volatile dagger.hilt.android.internal.managers.ServiceComponentManager hiltComponentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (hiltComponentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock because another thread may have created the manager
                // between the first check and taking the lock.
                if (hiltComponentManager == null) {
                    hiltComponentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
                }
            }
        }
        return hiltComponentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag is set before the assignments, so a repeated onCreate on the same instance does
        // not fill the fields a second time.
        if (!injected) {
            injected = true;
            ContentProvider injector = (ContentProvider) generatedComponent();
            // This cast throws ClassCastException unless this object is a
            // DrarolioMessagingService.
            DrarolioMessagingService service = (DrarolioMessagingService) this;
            AppComponentImpl appComponent = ((ServiceProvider) injector).singletonComponent;
            // Each cast assumes the provider returns the field's type; a mismatch throws
            // ClassCastException during onCreate.
            service.notificationHelper = (NotificationHelper) appComponent.notificationHelperProvider.get();
            service.eventBus = (EventBus) appComponent.sessionManagerProvider.get();
            service.json = (Json) appComponent.jsonCodecProvider.get();
            service.workManager = appComponent.chatRepository();
            service.notificationRepository = (NotificationRepository) appComponent.pushNotificationHandlerProvider.get();
            service.scope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
            service.analyticsService = AppComponentImpl.userRepository(appComponent);
            service.logger = (Logger) appComponent.remoteConfigProvider.get();
            service.notificationsDao = AppComponentImpl.messageRepository(appComponent);
        }
        super.onCreate();
    }
}
