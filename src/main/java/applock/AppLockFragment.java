/*
 * Gives fragment subclasses a static PreferenceState field, appLock, null until assigned.
 */
package applock;

import androidx.fragment.app.Fragment;

import app.pinlock.PreferenceState;

public abstract class AppLockFragment extends Fragment {
    public static PreferenceState appLock;
}
