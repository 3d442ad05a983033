package activitybase;

import app.callback.ActivityInjectionListener;
import app.ui.base.LoggingActivity;

/**
 * Hilt injection base for the notification settings screen. Injection runs once, when the first
 * context is available (ActivityInjectionListener index 12 calls inject()); the screen itself has
 * no injected fields, so only its component is built.
 */
public abstract class NotificationSettingsActivityHiltBase extends LoggingActivity {
    public boolean injected = false;

    public NotificationSettingsActivityHiltBase() {
        super();
        addOnContextAvailableListener(new ActivityInjectionListener(this, 12));
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            generatedComponent();
        }
    }
}
