package app.events.index;

import app.ui.base.NotificationBaseActivity;

import app.api.errors.TaggedWrapper;

import eventsubscribers.SubscriberMethodInfo;

import com.melvedor.drarolio.notification.models.PushNotification;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberInfoIndexHolder {
    public final TaggedWrapper[] subscriberIndexes;

    public SubscriberInfoIndexHolder(TaggedWrapper[] taggedWrapperArr) {
        this.subscriberIndexes = taggedWrapperArr;
    }

    /**
     * Looks the handler up reflectively by name and parameter type. Renaming it or stripping it
     * during shrinking throws EventBusException at runtime, as the message hints.
     */
    public final SubscriberMethodInfo findSubscriberMethod(ThreadMode  mode) {
        try {
            Method  method = NotificationBaseActivity.class.getDeclaredMethod("onNewInAppNotification", new Class[]{PushNotification.class});
            return new SubscriberMethodInfo(method, PushNotification.class, mode, 0, false);
        } catch (NoSuchMethodException  e) {
            throw new EventBusException("Could not find subscriber method in " + NotificationBaseActivity.class + ". Maybe a missing ProGuard rule?", e);
        }
    }
}
