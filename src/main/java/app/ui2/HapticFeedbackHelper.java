/*
 * Plays short haptic vibrations, but only when the VIBRATE permission is granted and the system
 * haptic setting is on. start() reads the setting once and registers a ChangeObserver that keeps
 * hapticEnabled current after that. vibrate() throttles repeated calls.
 */
package app.ui2;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

public final class HapticFeedbackHelper {
    public final FragmentActivity context;
    public final ChangeObserver hapticObserver;
    public boolean hapticEnabled;
    public long lastVibrateTime;
    public Vibrator vibrator;

    public HapticFeedbackHelper(FragmentActivity activity) {
        this.context = activity;
        this.hapticObserver = new ChangeObserver(this);
    }

    public final void start() {
        Context context = this.context;
        // A result of 0 is PERMISSION_GRANTED. Without the permission, vibrator stays null and
        // vibrate() does nothing.
        if (context.getPackageManager().checkPermission("android.permission.VIBRATE", context.getPackageName()) == 0) {
            this.vibrator = (Vibrator)context.getSystemService("vibrator");
        }

        boolean enabled = true;
        if (Settings.System.getInt(context.getContentResolver(), "haptic_feedback_enabled", 0) != 1) {
            enabled = false;
        }

        this.hapticEnabled = enabled;
        Uri settingUri = Settings.System.getUriFor("haptic_feedback_enabled");
        // Registration is for this exact setting URI only, since descendants are excluded.
        context.getContentResolver().registerContentObserver(settingUri, false, this.hapticObserver);
    }

    public final void vibrate() {
        if (this.vibrator != null && this.hapticEnabled) {
            // Uptime is used so wall-clock changes can't break the throttle. lastVibrateTime
            // starts at 0, so the first call passes.
            long currentTimeMillis = SystemClock.uptimeMillis();
            // at most one vibration every 125 ms
            if (currentTimeMillis - this.lastVibrateTime >= 125L) {
                this.vibrator.vibrate(50L);

                // The timestamp advances only when a vibration fires. Example: calls at 1000 and
                // 1100 ms make only the first vibrate, and the next one can fire from 1125 ms.
                this.lastVibrateTime = currentTimeMillis;
            }
        }
    }
}
