package views;

import android.view.View;

/**
 * Binding adapters for visibility and enabled state.
 */
public final class DrawableAdapters {

    private DrawableAdapters() {
    }

    // Shown when visible is true, gone otherwise.
    public static void setVisible(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setVisibleIfChanged(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setEnabledIfChanged(View view, boolean enabled) {
        if (view.isEnabled() != enabled) {
            view.setEnabled(enabled);
        }
    }
}
