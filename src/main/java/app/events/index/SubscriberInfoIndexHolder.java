/*
 * Supplies EventBus with subscriber metadata for NotificationBaseActivity. Each wrapper in the
 * array yields one SubscriberMethod. All of them point at the same
 * onNewInAppNotification(PushNotification) handler, differing only in the ThreadMode read from the
 * wrapper's target.
 */
package app.events.index;

import app.ui.base.NotificationBaseActivity;

import app.api.errors.TaggedWrapper;

import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.meta.SubscriberInfo;

import com.melvedor.drarolio.notification.models.PushNotification;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberInfoIndexHolder implements SubscriberInfo {
    public final TaggedWrapper[] subscriberIndexes;

    public SubscriberInfoIndexHolder(TaggedWrapper[] taggedWrapperArr) {
        this.subscriberIndexes = taggedWrapperArr;
    }

    /**
     * The handler is looked up by name and parameter type on every call and registered with
     * priority 0, not sticky. If the method is absent at run time, for example stripped by
     * shrinking, the reflective failure is rethrown as EventBusException.
     */
    public final SubscriberMethod findSubscriberMethod(ThreadMode  mode) {
        try {
            Method  method = NotificationBaseActivity.class.getDeclaredMethod("onNewInAppNotification", new Class[]{PushNotification.class});
            return new SubscriberMethod(method, PushNotification.class, mode, 0, false);
        } catch (NoSuchMethodException  e) {
            throw new EventBusException("Could not find subscriber method in " + NotificationBaseActivity.class + ". Maybe a missing ProGuard rule?", e);
        }
    }

    @Override
    public Class<?> getSubscriberClass() {
        return NotificationBaseActivity.class;
    }

    /** One method per wrapper; each wrapper holds the ThreadMode its handler is delivered on. */
    @Override
    public SubscriberMethod[] getSubscriberMethods() {
        SubscriberMethod[] methods = new SubscriberMethod[subscriberIndexes.length];
        for (int i = 0; i < methods.length; i++) {
            // The cast requires each wrapper's target to be a ThreadMode; any other value throws
            // ClassCastException. An empty array gives an empty result.
            methods[i] = findSubscriberMethod((ThreadMode) subscriberIndexes[i].target);
        }
        return methods;
    }

    @Override
    public SubscriberInfo getSuperSubscriberInfo() {
        // No superclass info is supplied here.
        return null;
    }

    @Override
    public boolean shouldCheckSuperclass() {
        // Returning true lets EventBus go on to search NotificationBaseActivity's superclasses for
        // subscriber methods.
        return true;
    }
}
