package base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import app.di2.AppComponentImpl;
import com.melvedor.drarolio.notification.NotificationHelper;
import com.melvedor.drarolio.chat.data.ChatRepository;
import com.melvedor.drarolio.chat.message.SendMessageUseCase;
import com.melvedor.drarolio.notification.ReplyReceiver;
import kotlinx.coroutines.CoroutineScope;
import logging.Logger;

/**
 * Hilt base of ReplyReceiver: on the first broadcast it sets the receiver's fields from the application's component
 * (its sendMessage, a new SendMessageUseCase over the graph's ChatRepository).
 * The subclass's onReceive calls this one first.
 */
public abstract class HiltReplyReceiver extends BroadcastReceiver {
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
                    // The application's component; the cast fails unless this is a ReplyReceiver.
                    AppComponentImpl component = (AppComponentImpl) BroadcastReceiverComponentManager.generatedComponent(context);
                    ReplyReceiver receiver = (ReplyReceiver) this;
                    receiver.logger = (Logger) component.loggerProvider.get();
                    receiver.appScope = (CoroutineScope) component.coroutineScopeProvider.get();
                    receiver.notificationHelper = (NotificationHelper) component.notificationHelperProvider.get();
                    receiver.sendMessage = new SendMessageUseCase((ChatRepository) component.chatRepositoryProvider.get(), (Logger) component.loggerProvider.get());
                    injected = true;
                }
            }
        }
    }
}
