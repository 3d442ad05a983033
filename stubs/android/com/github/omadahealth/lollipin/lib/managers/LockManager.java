// Stand-in for the unserved omadahealth lollipin library: holds the one app lock of the application; enableAppLock
// makes it (with the lock screen activity to start) and turns it on.
package com.github.omadahealth.lollipin.lib.managers;

import android.app.Activity;
import android.content.Context;

public final class LockManager<T extends Activity> {
    private static final LockManager<?> INSTANCE = new LockManager<>();
    private AppLock appLock;

    private LockManager() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> LockManager<T> getInstance() {
        return (LockManager<T>) INSTANCE;
    }

    public synchronized void enableAppLock(Context context, Class<T> activityClass) {
        if (appLock != null) {
            appLock.disable();
        }
        appLock = new AppLockImpl<>(context, activityClass);
        appLock.enable();
    }

    public synchronized boolean isAppLockEnabled() {
        return appLock != null && appLock.isPasscodeSet();
    }

    public synchronized void disableAppLock() {
        if (appLock != null) {
            appLock.disableAndRemoveConfiguration();
            appLock = null;
        }
    }

    public synchronized AppLock getAppLock() {
        return appLock;
    }
}
