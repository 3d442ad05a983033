package lockscreen;

import app.pinlock.PreferenceState;

/**
 * The app lock the pin screens read as AppCallbacks.config: AppCallbacks.initConfig publishes it
 * here (null until then).
 */
public final class ConfigHolder {
    public static PreferenceState current;

    private ConfigHolder() {
    }
}
