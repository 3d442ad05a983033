/*
 * Runs its own looper thread that takes notify messages and finds the services answering the
 * side-channel bind action. It binds each service whose package is an enabled notification
 * listener, and on connect sends the task and unbinds at once. Each message makes fresh bindings,
 * so no connection outlives one delivery.
 */
package notificationcompat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.support.v4.app.INotificationSideChannel;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import java.util.Set;

/**
 * Delivers notifications to the side-channel services of enabled notification listeners, on its
 * own thread. A message with what 0 carries a {@link NotifyTask}.
 */
public final class SideChannelManager implements Handler.Callback {
    private static final String TAG = "NotifManCompat";
    private static final String ACTION_BIND_SIDE_CHANNEL = "android.support.BIND_NOTIFICATION_SIDE_CHANNEL";

    private final Context context;
    public final Handler handler;

    public SideChannelManager(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        // Started before getLooper, which returns null for a thread that is not yet alive.
        thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false lets the Handler fall back to its own handleMessage for other codes.
        if (msg.what != 0) {
            return false;
        }
        final NotifyTask task = (NotifyTask) msg.obj;
        Set<String> enabledPackages = NotificationManagerCompat.getEnabledListenerPackages(context);
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(new Intent(ACTION_BIND_SIDE_CHANNEL), 0)) {
            // Skips resolve results without a service, and services whose package the user has not
            // enabled as a notification listener.
            if (info.serviceInfo == null || !enabledPackages.contains(info.serviceInfo.packageName)) {
                continue;
            }
            ComponentName component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
            ServiceConnection connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    try {
                        task.send(INotificationSideChannel.Stub.asInterface(binder));
                    } catch (RemoteException e) {
                        Log.w(TAG, "RemoteException communicating with " + name, e);
                    } finally {
                        // Unbinds in finally, so the connection is released whether the send
                        // succeeded or threw.
                        context.unbindService(this);
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };
            // BIND_AUTO_CREATE starts the service if needed; delivery happens later, in
            // onServiceConnected, not within this call.
            context.bindService(new Intent(ACTION_BIND_SIDE_CHANNEL).setComponent(component), connection, Context.BIND_AUTO_CREATE);
        }
        return true;
    }
}
