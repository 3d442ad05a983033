/*
 * Carries the package, id, tag and notification of one post and hands them to a side-channel
 * service in a single notify call; SideChannelManager receives it as a message's obj.
 */
package notificationcompat;

import android.app.Notification;
import android.os.RemoteException;

import android.support.v4.app.INotificationSideChannel;

/** One notification to hand to the side-channel listeners. */
public final class NotifyTask {
    public final String packageName;
    public final int id;
    public final String tag;
    public final Notification notif;

    public NotifyTask(String packageName, int id, String tag, Notification notif) {
        this.packageName = packageName;
        this.id = id;
        this.tag = tag;
        this.notif = notif;
    }

    public void send(INotificationSideChannel service) throws RemoteException {
        // A failed binder call throws to the caller, which logs it.
        service.notify(packageName, id, tag, notif);
    }
}
