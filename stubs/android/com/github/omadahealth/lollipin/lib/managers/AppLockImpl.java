// Stand-in for the unserved omadahealth lollipin library: the app lock kept in SharedPreferences. The PIN is stored only
// as a salted hash (Algorithm.SHA256); once enabled, every activity that is not ignored is covered: leaving it records
// the time, and coming back after the timeout (or while locked) starts the lock screen activity with type UNLOCK_PIN.
package com.github.omadahealth.lollipin.lib.managers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;

import com.github.omadahealth.lollipin.lib.enums.Algorithm;

import java.security.SecureRandom;
import java.util.Set;

public class AppLockImpl<T extends Activity> extends AppLock implements Application.ActivityLifecycleCallbacks {
    private static final String PREFERENCES = "lollipin_app_lock";
    private static final String PASSWORD_PREFERENCE_KEY = "PASSCODE";
    private static final String PASSWORD_SALT_PREFERENCE_KEY = "PASSCODE_SALT";
    private static final String PASSWORD_ALGORITHM_PREFERENCE_KEY = "ALGORITHM";
    private static final String LAST_ACTIVE_MILLIS_PREFERENCE_KEY = "LAST_ACTIVE_MILLIS";
    private static final String TIMEOUT_MILLIS_PREFERENCE_KEY = "TIMEOUT_MILLIS_PREFERENCE_KEY";
    private static final String LOGO_ID_PREFERENCE_KEY = "LOGO_ID_PREFERENCE_KEY";
    private static final String FINGERPRINT_AUTH_ENABLED_PREFERENCE_KEY = "FINGERPRINT_AUTH_ENABLED_PREFERENCE_KEY";
    private static final String SHOW_FORGOT_PREFERENCE_KEY = "SHOW_FORGOT_PREFERENCE_KEY";
    private static final String ONLY_BACKGROUND_TIMEOUT_PREFERENCE_KEY = "ONLY_BACKGROUND_TIMEOUT_PREFERENCE_KEY";
    private static final String LOCKED_PREFERENCE_KEY = "LOCKED_PREFERENCE_KEY";

    public final SharedPreferences preferences;
    public final Class<T> activityClass;
    private final Application application;
    private boolean enabled;

    public AppLockImpl(Context context, Class<T> activityClass) {
        this.application = (Application) context.getApplicationContext();
        this.preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.activityClass = activityClass;
        ignoredActivities.add(activityClass.getName());
    }

    @Override
    public void setTimeout(long timeout) {
        preferences.edit().putLong(TIMEOUT_MILLIS_PREFERENCE_KEY, timeout).apply();
    }

    @Override
    public void setLogoId(int logoId) {
        preferences.edit().putInt(LOGO_ID_PREFERENCE_KEY, logoId).apply();
    }

    @Override
    public void setFingerprintAuthEnabled(boolean enabled) {
        preferences.edit().putBoolean(FINGERPRINT_AUTH_ENABLED_PREFERENCE_KEY, enabled).apply();
    }

    @Override
    public void setShouldShowForgot(boolean showForgot) {
        preferences.edit().putBoolean(SHOW_FORGOT_PREFERENCE_KEY, showForgot).apply();
    }

    @Override
    public void setOnlyBackgroundTimeout(boolean onlyBackgroundTimeout) {
        preferences.edit().putBoolean(ONLY_BACKGROUND_TIMEOUT_PREFERENCE_KEY, onlyBackgroundTimeout).apply();
    }

    @Override
    public boolean setPasscode(String passcode) {
        if (passcode == null) {
            preferences.edit().remove(PASSWORD_PREFERENCE_KEY).remove(PASSWORD_SALT_PREFERENCE_KEY).apply();
            disable();
            return true;
        }
        byte[] saltBytes = new byte[16];
        new SecureRandom().nextBytes(saltBytes);
        String salt = Base64.encodeToString(saltBytes, Base64.NO_WRAP);
        preferences.edit()
                .putString(PASSWORD_SALT_PREFERENCE_KEY, salt)
                .putString(PASSWORD_ALGORITHM_PREFERENCE_KEY, Algorithm.SHA256.name())
                .putString(PASSWORD_PREFERENCE_KEY, Algorithm.SHA256.hash(salt, passcode))
                .apply();
        enable();
        return true;
    }

    @Override
    public boolean checkPasscode(String passcode) {
        String stored = preferences.getString(PASSWORD_PREFERENCE_KEY, null);
        String salt = preferences.getString(PASSWORD_SALT_PREFERENCE_KEY, "");
        if (stored == null || passcode == null) {
            return false;
        }
        Algorithm algorithm = Algorithm.valueOf(preferences.getString(PASSWORD_ALGORITHM_PREFERENCE_KEY, Algorithm.SHA256.name()));
        return stored.equals(algorithm.hash(salt, passcode));
    }

    @Override
    public boolean isPasscodeSet() {
        return preferences.contains(PASSWORD_PREFERENCE_KEY);
    }

    @Override
    public void setLocked(boolean locked) {
        preferences.edit().putBoolean(LOCKED_PREFERENCE_KEY, locked).apply();
    }

    @Override
    public boolean shouldLockScreen(Activity activity) {
        // Ignored activities are left out by the lifecycle callbacks, not here: the screens that ask for the PIN
        // themselves (the launcher, home) are ignored and read this.
        if (!enabled || !isPasscodeSet()) {
            return false;
        }
        if (preferences.getBoolean(LOCKED_PREFERENCE_KEY, false)) {
            return true;
        }
        long lastActive = preferences.getLong(LAST_ACTIVE_MILLIS_PREFERENCE_KEY, 0L);
        long timeout = preferences.getLong(TIMEOUT_MILLIS_PREFERENCE_KEY, DEFAULT_TIMEOUT);
        // The elapsed-realtime clock restarts at boot, so a time from before it also locks.
        long now = SystemClock.elapsedRealtime();
        return lastActive <= 0L || lastActive > now || now - lastActive > timeout;
    }

    @Override
    public Set<String> getStoredKeys() {
        return preferences.getAll().keySet();
    }

    @Override
    public void refreshTimeout() {
        preferences.edit().putLong(LAST_ACTIVE_MILLIS_PREFERENCE_KEY, SystemClock.elapsedRealtime()).apply();
    }

    @Override
    public void enable() {
        if (!enabled) {
            enabled = true;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void disable() {
        if (enabled) {
            enabled = false;
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void disableAndRemoveConfiguration() {
        disable();
        preferences.edit().clear().apply();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (ignoredActivities.contains(activity.getClass().getName())) {
            return;
        }
        if (shouldLockScreen(activity)) {
            setLocked(true);
            Intent intent = new Intent(activity, activityClass)
                    .putExtra(EXTRA_TYPE, UNLOCK_PIN)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            refreshTimeout();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Leaving an activity records the time; the timeout counts from there.
        if (!ignoredActivities.contains(activity.getClass().getName()) && !shouldLockScreen(activity)) {
            refreshTimeout();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
