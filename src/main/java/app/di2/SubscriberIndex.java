/*
 * Supplies EventBus with a prebuilt subscriber index: a static map from subscriber class to
 * subscriber info, filled once when the class loads. NotificationBaseActivity is the only class
 * registered, with one TaggedWrapper entry that uses ThreadMode.MAIN.
 */
package app.di2;

import java.util.HashMap;

import app.api.errors.TaggedWrapper;
import app.events.index.SubscriberInfoIndexHolder;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import app.ui.base.NotificationBaseActivity;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberIndex implements SubscriberInfoIndex {
    public static final HashMap subscriberIndexes = new HashMap<>();

    static {
        subscriberIndexes.put(NotificationBaseActivity.class, new SubscriberInfoIndexHolder(new TaggedWrapper[]{new TaggedWrapper(ThreadMode.MAIN, 21)}));
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Matches the exact class only. Any class not in the map, including a subclass of
        // NotificationBaseActivity, gets null.
        return (SubscriberInfo) subscriberIndexes.get(subscriberClass);
    }
}
