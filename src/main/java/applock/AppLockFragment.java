package applock;

import androidx.fragment.app.L;

import app.pinlock.PreferenceState;

public abstract class AppLockFragment extends L {
    /**
     * Static, so one value is shared by every subclass. It is null until assigned.
     */
    public static PreferenceState appLock;
}
