/*
 * Static binding adapters that set a view's visibility, enabled state, text size or start
 * drawable. Visibility and enabled state are written only when the new value differs from the
 * current one, and setActive, setGone and setCompoundDrawable forward to setVisible or
 * setStartDrawable.
 */
package bindingadapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/**
 * Binding adapters for visibility, enabled state, text size and start drawables.
 */
public final class DrawableAdapters {

    private DrawableAdapters() {
    }

    // Shown while active, gone otherwise.
    public static void setActive(View view, boolean active) {
        setVisible(view, active);
    }

    public static void setVisible(View view, boolean visible) {
        // False maps to GONE rather than INVISIBLE, so a hidden view takes no layout space.
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setGone(View view, boolean gone) {
        setVisible(view, !gone);
    }

    public static void setEnabled(View view, boolean enabled) {
        if (view.isEnabled() != enabled) {
            view.setEnabled(enabled);
        }
    }

    // The size is in scaled pixels.
    public static void setTextSize(TextView view, float size) {
        view.setTextSize(size);
    }

    public static void setStartDrawable(TextView view, Drawable drawable) {
        // The end, top and bottom slots are passed null, so any drawable already there is removed.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    public static void setCompoundDrawable(TextView view, Drawable drawable) {
        setStartDrawable(view, drawable);
    }
}
