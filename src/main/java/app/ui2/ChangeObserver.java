/*
 * ContentObserver whose behaviour is chosen by mode, fixed by the constructor used. The
 * HapticFeedbackHelper constructor sets mode 0, and each change re-reads the system haptic setting
 * into that helper. The MediaStoreObserver constructor sets mode 2, and each change runs that
 * observer's callback.
 */
package app.ui2;

import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import app.lifecycle3.MediaStoreObserver;

public final class ChangeObserver extends ContentObserver {
    public final Object target;
    public final int mode;

    public ChangeObserver(HapticFeedbackHelper hapticFeedbackHelper) {
        // No Handler is passed, so change notifications are not posted to any particular looper.
        super(null);
        this.mode = 0;
        this.target = hapticFeedbackHelper;
    }

    @Override // android.database.ContentObserver
    public boolean deliverSelfNotifications() {
        switch (this.mode) {
            case 0:
                return super.deliverSelfNotifications();
            case 1:
                // Mode 1 asks to receive self notifications, but neither constructor sets it.
                return true;
            case 2:
                return super.deliverSelfNotifications();
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        switch (this.mode) {
            case 0:
                HapticFeedbackHelper hapticFeedbackHelper = (HapticFeedbackHelper) this.target;
                // Only a stored value of exactly 1 enables haptics. A missing setting reads as 0
                // and disables them.
                hapticFeedbackHelper.hapticEnabled = Settings.System.getInt(hapticFeedbackHelper.context.getContentResolver(), "haptic_feedback_enabled", 0) == 1;
                return;
            // Any mode other than 0 treats target as a MediaStoreObserver. With the shown
            // constructors that is mode 2.
            default:
                ((MediaStoreObserver) this.target).getOnChangeCallback().invoke();
                return;
        }
    }

    public ChangeObserver(MediaStoreObserver mediaStoreObserver, Handler handler) {
        super(handler);
        this.mode = 2;
        this.target = mediaStoreObserver;
    }
}
