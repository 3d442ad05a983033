/*
 * Creates WorkManager workers for the Hilt worker factory. Each instance is fixed to one worker
 * type by its id. On create, it builds that worker from the given Context and WorkerParameters
 * plus dependencies pulled from the application component. The component is fetched again from the
 * ProviderSwitch on every create, so this class keeps nothing between workers.
 */
package app.di2;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.analytics.events.AnalyticsTracker;
import app.featureflags.FeatureFlags;
import com.melvedor.drarolio.chat.data.ChatRepository;
import com.melvedor.drarolio.chat.message.workers.SendAttachmentMessageWorker;
import com.melvedor.drarolio.chat.message.workers.SendMessageWorker;
import com.melvedor.drarolio.common.prefs.PreferenceStore;
import com.melvedor.drarolio.media.DownloadMediaWorker;
import com.melvedor.drarolio.media.UploadMediaWorker;
import com.melvedor.drarolio.notification.NotificationHelper;
import com.melvedor.drarolio.notification.data.NotificationRepository;
import com.melvedor.drarolio.notification.workers.FetchUndeliveredNotificationsWorker;
import com.melvedor.drarolio.notification.workers.NotifyUndeliveredNotificationsWorker;
import com.melvedor.drarolio.notification.workers.SendDeliveryReceiptWorker;
import com.melvedor.drarolio.notification.workers.SendFCMTokenRegistrationWorker;
import kotlinx.serialization.json.Json;
import logging.Logger;
import okhttp3.OkHttpClient;

/**
 * The assisted factory of one worker of the application's worker factory map (BaseDrarolioApplication): moduleId picks
 * the worker, in the map's order (0 DownloadMediaWorker, 1 FetchUndeliveredNotificationsWorker, 2
 * NotifyUndeliveredNotificationsWorker, 3 SendAttachmentMessageWorker, 4 SendDeliveryReceiptWorker, 5
 * SendFCMTokenRegistrationWorker, 6 SendMessageWorker, 7 UploadMediaWorker); the worker's other arguments come from
 * the application's component.
 */
public final class ModuleHolder implements WorkerAssistedFactory<ListenableWorker> {
    /**
     * Source of the application component; getComponent() is called once for each worker created.
     */
    public final ProviderSwitch moduleProvider;
    /**
     * Fixed at construction. An id outside 0 to 7 is caught only when create runs, by an
     * AssertionError that carries the bad id.
     */
    public final int moduleId;

    public ModuleHolder(ProviderSwitch moduleProvider, int moduleId) {
        this.moduleId = moduleId;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters params) {
        // Taken fresh on each call; every branch below reads its providers from this component.
        AppComponentImpl component = moduleProvider.getComponent();
        switch (moduleId) {
            // Context and params always go first, as WorkManager passes them in. The remaining
            // arguments differ per worker, but every branch includes the Logger from
            // loggerProvider.
            case 0:
                // Ids 0, 1, 3 and 7 are the only workers given the authClient OkHttpClient.
                return new DownloadMediaWorker(context, params, (OkHttpClient) component.authClient.get(),
                        (NotificationHelper) component.notificationHelperProvider.get(), (Logger) component.loggerProvider.get());
            case 1:
                return new FetchUndeliveredNotificationsWorker(context, params, (OkHttpClient) component.authClient.get(),
                        (PreferenceStore) component.preferencesProvider.get(), (Logger) component.loggerProvider.get());
            case 2:
                // Id 2 takes the most dependencies: the JSON codec, notification helper,
                // notification repository, chat repository, a message repository from
                // AppComponentImpl's static helper, the logger and feature flags.
                return new NotifyUndeliveredNotificationsWorker(context, params, (Json) component.jsonCodecProvider.get(),
                        (NotificationHelper) component.notificationHelperProvider.get(),
                        (NotificationRepository) component.pushNotificationHandlerProvider.get(),
                        (ChatRepository) component.chatRepositoryProvider.get(), AppComponentImpl.messageRepository(component),
                        (Logger) component.loggerProvider.get(), (FeatureFlags) component.featureFlagsProvider.get());
            case 3:
                return new SendAttachmentMessageWorker(context, params, (OkHttpClient) component.authClient.get(),
                        (AnalyticsTracker) component.analyticsTrackerProvider.get(),
                        (NotificationHelper) component.notificationHelperProvider.get(), (Json) component.jsonCodecProvider.get(),
                        (ChatRepository) component.chatRepositoryProvider.get(), (Logger) component.loggerProvider.get());
            case 4:
                return new SendDeliveryReceiptWorker(context, params, (ChatRepository) component.chatRepositoryProvider.get(),
                        (Logger) component.loggerProvider.get(), (FeatureFlags) component.featureFlagsProvider.get());
            case 5:
                // Id 5 is the only worker given component.authRepository(), which is a method call
                // rather than a provider field.
                return new SendFCMTokenRegistrationWorker(context, params,
                        (NotificationRepository) component.pushNotificationHandlerProvider.get(), component.authRepository(),
                        (Logger) component.loggerProvider.get());
            case 6:
                return new SendMessageWorker(context, params, (Json) component.jsonCodecProvider.get(),
                        (ChatRepository) component.chatRepositoryProvider.get(), (Logger) component.loggerProvider.get());
            case 7:
                return new UploadMediaWorker(context, params, (OkHttpClient) component.authClient.get(),
                        (AnalyticsTracker) component.analyticsTrackerProvider.get(),
                        (NotificationHelper) component.notificationHelperProvider.get(), (Json) component.jsonCodecProvider.get(),
                        (Logger) component.loggerProvider.get());
            default:
                throw new AssertionError(moduleId);
        }
    }
}
