/*
 * Sets up the application's Hilt component and, on the first onCreate, copies its bindings into
 * the fields of the MelveDor application. The ApplicationComponentManager built in the constructor
 * supplies the component through an AppComponentSupplier. onCreate casts the component, builds the
 * WorkManager worker factory from a map of worker class names to providers, and assigns each
 * field. Some fields get values resolved at once and others get wrapped providers, all before the
 * framework's onCreate runs.
 */
package app.di2;

import android.app.Application;

import app.analytics.events.AnalyticsTracker;
import app.biometrics.BiometricHelper;
import app.common.Checks;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.di.DoubleCheckProvider;
import logging.AppLogger;
import com.github.omadahealth.lollipin.lib.managers.AppLock;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.google.common.collect.ImmutableMap;
import com.melvedor.drarolio.MelveDor;
import com.melvedor.drarolio.common.prefs.PreferenceStore;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public abstract class BaseDrarolioApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * Guards against injecting twice. The flag is set before any field is assigned, so a failure
     * partway through is not retried by a later onCreate.
     */
    public boolean injected = false;
    public final ApplicationComponentManager componentManager;

    public BaseDrarolioApplication() {
        // Hilt's ApplicationComponentManager asks the supplier for the component on the first
        // generatedComponent() call and returns that same component afterwards.
        this.componentManager = new ApplicationComponentManager(new AppComponentSupplier(this));
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // If nothing has asked for the component yet, this call creates it. The casts throw
            // ClassCastException if the component is not an AppComponentImpl.
            AppComponentImpl component = (AppComponentImpl)((ProfileVisibilityGridHolder)this.componentManager.generatedComponent());
            // This cast succeeds only when the running application is a MelveDor.
            MelveDor app = (MelveDor)this;
            // Throws NullPointerException if the component is null; the result itself is not used.
            component.getClass();
            Checks.checkNonnegative(8, "expectedSize");
            // Eight entries, one for each put below. buildOrThrow rejects any worker name that is
            // added twice.
            ImmutableMap.Builder workers = ImmutableMap.builderWithExpectedSize(8);
            workers.put("com.melvedor.drarolio.media.DownloadMediaWorker", component.provider0);
            workers.put("com.melvedor.drarolio.notification.workers.FetchUndeliveredNotificationsWorker", component.provider55);
            workers.put("com.melvedor.drarolio.notification.workers.NotifyUndeliveredNotificationsWorker", component.provider56);
            workers.put("com.melvedor.drarolio.chat.message.workers.SendAttachmentMessageWorker", component.provider64);
            workers.put("com.melvedor.drarolio.notification.workers.SendDeliveryReceiptWorker", component.provider65);
            workers.put("com.melvedor.drarolio.notification.workers.SendFCMTokenRegistrationWorker", component.provider66);
            workers.put("com.melvedor.drarolio.chat.message.workers.SendMessageWorker", component.provider67);
            workers.put("com.melvedor.drarolio.media.UploadMediaWorker", component.provider68);
            ImmutableMap map = workers.buildOrThrow();
            // provideFactory turns the map of names to providers into the worker factory that
            // WorkManager uses to build these workers by class name.
            app.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(map);
            // dataStore, analytics, biometricHelper, appLock and logger are resolved now with
            // get(), so their bindings are created during application startup.
            app.dataStore = (PreferenceStore)component.preferencesProvider.get();
            app.analytics = (AnalyticsTracker)component.featureApiProvider.get();
            app.biometricHelper = (BiometricHelper)component.biometricHelperProvider.get();
            app.appLock = (AppLock)component.appLock.get();
            // appConfig, ffs, sdkCore, maintenancePageService, sessionService and webSocketService
            // keep their providers, wrapped by DoubleCheckProvider.ofNonNull, instead of calling
            // get() here.
            app.appConfig = DoubleCheckProvider.ofNonNull(component.appConfig);
            app.ffs = DoubleCheckProvider.ofNonNull(component.provider27);
            app.logger = (AppLogger)component.dispatchersProvider.get();
            app.sdkCore = DoubleCheckProvider.ofNonNull(component.provider9);
            app.maintenancePageService = DoubleCheckProvider.ofNonNull(component.maintenancePageService);
            app.sessionService = DoubleCheckProvider.ofNonNull(component.provider43);
            app.webSocketService = DoubleCheckProvider.ofNonNull(component.provider70);
        }

        // Runs on every onCreate call, after injection on the first call. A subclass that calls
        // super.onCreate() first will find these fields already set when it continues.
        super.onCreate();
    }
}
