package base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import app.di2.AppComponentImpl;
import com.melvedor.drarolio.chat.data.ChatRepository;
import com.melvedor.drarolio.notification.MarkAsReadReceiver;
import com.melvedor.drarolio.notification.NotificationHelper;
import kotlinx.coroutines.CoroutineScope;
import logging.Logger;

/**
 * Hilt base of MarkAsReadReceiver: on the first broadcast it sets the receiver's fields from the application's component.
 * The subclass's onReceive calls this one first.
 */
public abstract class HiltMarkAsReadReceiver extends BroadcastReceiver {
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
                    // The application's component; the cast fails unless this is a MarkAsReadReceiver.
                    AppComponentImpl component = (AppComponentImpl) BroadcastReceiverComponentManager.generatedComponent(context);
                    MarkAsReadReceiver receiver = (MarkAsReadReceiver) this;
                    receiver.logger = (Logger) component.loggerProvider.get();
                    receiver.chatService = (ChatRepository) component.chatRepositoryProvider.get();
                    receiver.appScope = (CoroutineScope) component.coroutineScopeProvider.get();
                    receiver.notificationHelper = (NotificationHelper) component.notificationHelperProvider.get();
                    injected = true;
                }
            }
        }
    }
}
