/*
 * Sets a view's selected state for data binding, only when it differs.
 */
package app.adapters;

import android.view.View;

/**
 * Binding adapter for the selected state.
 */
public final class DrawableAdapters {

    private DrawableAdapters() {
    }

    public static void setSelected(View view, boolean selected) {
        // Leaves an already matching view untouched.
        if (view.isSelected() != selected) {
            view.setSelected(selected);
        }
    }
}
