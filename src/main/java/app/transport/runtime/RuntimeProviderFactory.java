/*
 * Builds one of two objects on demand, chosen by the kind fixed at construction: kind 0 assembles
 * a TransportRuntime and every other kind builds a ContextScheduler. The three provider fields are
 * loosely typed and cast inside get(), so the caller must pass providers that match the kind. A
 * mismatch shows up only when get() runs, as a ClassCastException. Each get() call creates a new
 * object from fresh provider values.
 */
package app.transport.runtime;

import android.content.Context;

import factory.DependencyFactory;
import instances.InstanceHolder;
import app.pinlock.AppCallbacks;
import providers.Provider2;
import scheduling.RuntimeConfig;
import scheduling.RuntimeConfigProvider;
import scheduling.SchedulerSettingsProvider;
import storage.EventStore;
import app.drarolio.telemetry.NetworkUtils;
import upload.BackgroundWorker;
import upload.BackgroundWorkerProvider;
import upload.ContextScheduler;
import upload.Scheduler;
import upload.SchedulerProvider;
import upload.SchedulerSettings;

public final class RuntimeProviderFactory implements DependencyFactory {
    /**
     * Selects the branch in get(). Only 0 is special, so 1, 2 or -1 all build a ContextScheduler.
     */
    public final int kind;
    public final DependencyFactory firstProvider;
    public final Provider2 secondProvider;
    public final DependencyFactory thirdProvider;

    public RuntimeProviderFactory(DependencyFactory firstProvider, Provider2 secondProvider, DependencyFactory thirdProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                NetworkUtils networkUtils = new NetworkUtils(13);
                AppCallbacks appCallbacks = new AppCallbacks(13);
                // For kind 0 the providers must be a RuntimeConfigProvider, a SchedulerProvider
                // and a BackgroundWorkerProvider, in that order, and the worker result must be a
                // BackgroundWorker.
                RuntimeConfig config = (RuntimeConfig) ((RuntimeConfigProvider) this.firstProvider).get();
                Scheduler scheduler = (Scheduler) ((SchedulerProvider) this.secondProvider).get();
                Object worker = ((BackgroundWorkerProvider) this.thirdProvider).get();
                return new TransportRuntime(networkUtils, appCallbacks, config, scheduler, (BackgroundWorker) worker);
            default:
                // In this branch the first provider is read as an InstanceHolder, and its stored
                // instance is used as the Context directly instead of calling get().
                Context context = (Context) ((InstanceHolder) this.firstProvider).instance;
                EventStore eventStore = (EventStore) this.secondProvider.get();
                SchedulerSettings settings = (SchedulerSettings) ((SchedulerSettingsProvider) this.thirdProvider).get();
                return new ContextScheduler(context, eventStore, settings);
        }
    }
}
