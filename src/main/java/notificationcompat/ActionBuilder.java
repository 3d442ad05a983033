package notificationcompat;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * Collects a notification button's settings and builds it. remoteInputs starts out null and is
 * created by the first caller that adds a text input.
 */
public final class ActionBuilder {
    private final int icon;
    private final CharSequence title;
    private final PendingIntent intent;
    public int semanticAction = NotificationCompat.Action.SEMANTIC_ACTION_NONE;
    public boolean showsUserInterface = true;
    public ArrayList<RemoteInput2> remoteInputs;

    public ActionBuilder(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }

    public NotificationCompat.Action build() {
        NotificationCompat.Action.Builder builder = new NotificationCompat.Action.Builder(icon, title, intent)
                .setSemanticAction(semanticAction)
                .setShowsUserInterface(showsUserInterface);
        if (remoteInputs != null) {
            for (RemoteInput2 input : remoteInputs) {
                builder.addRemoteInput(input.build());
            }
        }
        return builder.build();
    }
}
