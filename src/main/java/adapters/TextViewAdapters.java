package adapters;

import android.widget.Checkable;
import android.widget.TextView;

/**
 * Binding adapter for the checked state of a checkable text view.
 */
public final class TextViewAdapters {

    private TextViewAdapters() {
    }

    // Views that cannot be checked are left alone.
    public static void setChecked(TextView view, boolean checked) {
        if (view instanceof Checkable && ((Checkable) view).isChecked() != checked) {
            ((Checkable) view).setChecked(checked);
        }
    }
}
