package base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import app.analytics.events.AnalyticsTracker;
import app.di2.AppComponentImpl;
import com.melvedor.drarolio.receivers.ShareAppContentReceiver;
import logging.Logger;

/**
 * Hilt base of ShareAppContentReceiver: on the first broadcast it sets the receiver's fields from the application's component.
 * The subclass's onReceive calls this one first.
 */
public abstract class HiltShareAppContentReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    /** Injects once per instance; the lock keeps two broadcasts from injecting at the same time. */
    public final void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    // The application's component; the cast fails unless this is a ShareAppContentReceiver.
                    AppComponentImpl component = (AppComponentImpl) BroadcastReceiverComponentManager.generatedComponent(context);
                    ShareAppContentReceiver receiver = (ShareAppContentReceiver) this;
                    receiver.analytics = (AnalyticsTracker) component.analyticsTrackerProvider.get();
                    receiver.logger = (Logger) component.loggerProvider.get();
                    injected = true;
                }
            }
        }
    }
}
