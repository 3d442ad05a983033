package app.pinlock;

import android.app.Activity;
import android.content.Context;

import com.github.omadahealth.lollipin.lib.managers.AppLockImpl;

/**
 * The app lock as the lock-aware screens read it: its settings live in shared preferences, and a
 * screen shows the lock when the lock says so for it.
 */
public class PreferenceState<T extends Activity> extends AppLockImpl<T> {
    /** The one app lock of the process, made by AppCallbacks.initConfig on first use. */
    public static PreferenceState sharedInstance;

    public PreferenceState(Context context, Class<T> activityClass) {
        super(context, activityClass);
    }

    /** Whether [activity] must show the lock screen now. */
    public boolean shouldShowLock(Activity activity) {
        return shouldLockScreen(activity);
    }

    /** After a successful unlock the timeout counts again from now (lollipin's setLastActiveMillis). */
    public void clear() {
        refreshTimeout();
    }
}
