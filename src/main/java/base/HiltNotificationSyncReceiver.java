package base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import app.di2.AppComponentImpl;
import com.melvedor.drarolio.notification.NotificationSyncReceiver;

/**
 * Hilt base of NotificationSyncReceiver: on the first broadcast the application's component sets the receiver's fields
 * (AppComponentImpl.injectNotificationSyncReceiver).
 * The subclass's onReceive calls this one first.
 */
public abstract class HiltNotificationSyncReceiver extends BroadcastReceiver {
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
                    // The application's component; the cast fails unless this is a NotificationSyncReceiver.
                    AppComponentImpl component = (AppComponentImpl) BroadcastReceiverComponentManager.generatedComponent(context);
                    NotificationSyncReceiver receiver = (NotificationSyncReceiver) this;
                    component.injectNotificationSyncReceiver(receiver);
                    injected = true;
                }
            }
        }
    }
}
