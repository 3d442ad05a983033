package app.databinding.views;

import android.view.View;

/**
 * Binding adapter for visibility.
 */
public final class DrawableAdapters {

    private DrawableAdapters() {
    }

    // Shown when visible is true, gone otherwise.
    public static void setVisibleState(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
