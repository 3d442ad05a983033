package notificationcompat;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The system notification manager of a context, and the side-channel manager shared by all posts,
 * created once under {@link #sideChannelLock}.
 */
public final class NotificationManagerCompat {
    public static final Object sideChannelLock = new Object();
    public static SideChannelManager sideChannelManager;

    public final NotificationManager notificationManager;

    public NotificationManagerCompat(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
