/*
 * Base activity that enforces an app lock through a static PreferenceState shared by all
 * subclasses. On resume it asks that state whether the lock is due and, if so, launches the
 * configured lock activity; on pause, resume and, when a preference allows, user interaction it
 * refreshes the timeout instead. lockReceiver listens for the pin-lock broadcast between onCreate
 * and onDestroy.
 */
package applock;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.app.AppCompatActivity;
import app.pinlock.BasePinLockActivity;
import app.pinlock.PreferenceState;
import drarolio.phone.verify.MultiReceiver;

public abstract class AppLockActivity extends AppCompatActivity {
    /**
     * While null, the lifecycle hooks skip all lock logic and only call through to the superclass.
     */
    public static PreferenceState appLock;
    public final MultiReceiver lockReceiver;

    public AppLockActivity() {
        super();
        this.lockReceiver = new MultiReceiver(this, 6);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter(BasePinLockActivity.ACTION);
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        MultiReceiver receiver = this.lockReceiver;
        // Registered with the local broadcast manager, so only in-process broadcasts for
        // BasePinLockActivity.ACTION reach it; onDestroy must unregister this same instance.
        broadcastManager.registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        MultiReceiver receiver = this.lockReceiver;
        broadcastManager.unregisterReceiver(receiver);
    }

    @Override
    public final void onPause() {
        PreferenceState appLock = AppLockActivity.appLock;
        if (appLock != null) {
            String name = getClass().getName();
            // Activities whose class name is in ignoredActivities are only logged and never
            // refresh the timeout.
            if (appLock.ignoredActivities.contains(name)) {
                Log.d("AppLockImpl", "ignore activity " + name);
            } else {
                Log.d("AppLockImpl", "onActivityPaused " + getClass().getName());
                if (!appLock.shouldShowLock(this) && !(this instanceof BasePinLockActivity)) {
                    appLock.refreshTimeout();
                }
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        final PreferenceState appLock = this.appLock;
        if (appLock != null) {
            String name = getClass().getName();
            if (appLock.ignoredActivities.contains(name)) {
                Log.d("AppLockImpl", "ignore activity " + name);
            } else {
                Log.d("AppLockImpl", "onActivityResumed " + getClass().getName());
                if (appLock.shouldShowLock(this)) {
                    Class mActivityClass = appLock.activityClass;
                    Log.d("AppLockImpl", "mActivityClass.getClass() " + mActivityClass);
                    Intent intent2 = new Intent(getApplicationContext(), mActivityClass);
                    // The launch uses the application context rather than this activity, with
                    // extra type set to 4 and the added flag.
                    intent2.putExtra("type", 4);
                    intent2.addFlags(268435456);
                    getApplication().startActivity(intent2);
                }
                // shouldShowLock is asked again after any launch; the timeout is refreshed only
                // when the lock is not due and this is not a pin lock screen, so a lock screen
                // never extends its own timeout.
                if (!appLock.shouldShowLock(this) && !(this instanceof BasePinLockActivity)) {
                    appLock.refreshTimeout();
                }
            }
        }
        super.onResume();
    }

    @Override
    public final void onUserInteraction() {
        PreferenceState appLock = this.appLock;
        // Interaction refreshes the timeout only when ONLY_BACKGROUND_TIMEOUT_PREFERENCE_KEY is
        // true; an unset key reads as false, so nothing is refreshed.
        if (appLock != null && appLock.preferences.getBoolean("ONLY_BACKGROUND_TIMEOUT_PREFERENCE_KEY", false) && !appLock.shouldShowLock(this) && !(this instanceof BasePinLockActivity)) {
            appLock.refreshTimeout();
        }
        super.onUserInteraction();
    }
}
