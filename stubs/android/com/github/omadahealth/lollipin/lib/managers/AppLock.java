// Stand-in for the unserved omadahealth lollipin library: the app lock's settings and PIN, as the app sets them up
// (timeout, logo, fingerprint, forgot link, background-only timeout, activities never locked); the lock screen is
// started with EXTRA_TYPE set to one of the types below.
package com.github.omadahealth.lollipin.lib.managers;

import android.app.Activity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class AppLock {
    public static final String EXTRA_TYPE = "type";
    public static final int ENABLE_PINLOCK = 0;
    public static final int DISABLE_PINLOCK = 1;
    public static final int CHANGE_PIN = 2;
    public static final int CONFIRM_PIN = 3;
    public static final int UNLOCK_PIN = 4;

    public static final long DEFAULT_TIMEOUT = 1000L * 10;

    public final Set<String> ignoredActivities = Collections.synchronizedSet(new HashSet<String>());

    public void addIgnoredActivity(String className) {
        ignoredActivities.add(className);
    }

    public abstract void setTimeout(long timeout);

    public abstract void setLogoId(int logoId);

    public abstract void setFingerprintAuthEnabled(boolean enabled);

    public abstract void setShouldShowForgot(boolean showForgot);

    public abstract void setOnlyBackgroundTimeout(boolean onlyBackgroundTimeout);

    public abstract boolean setPasscode(String passcode);

    public abstract boolean checkPasscode(String passcode);

    public abstract boolean isPasscodeSet();

    public abstract void setLocked(boolean locked);

    public abstract boolean shouldLockScreen(Activity activity);

    /** Keys the lock has stored (the passcode is under "PASSCODE"). */
    public abstract Set<String> getStoredKeys();

    /** The stored keys, read as the kinds of lock set up. */
    public Set<String> getTypes() {
        return getStoredKeys();
    }

    public abstract void refreshTimeout();

    public abstract void enable();

    public abstract void disable();

    public abstract void disableAndRemoveConfiguration();
}
