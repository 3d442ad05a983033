package adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/**
 * Binding adapters for visibility, enabled state and start drawables.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    // Shown when visible is true, gone otherwise.
    public static void setVisible(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setVisibleBoolean(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setShown(View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void setEnabled(View view, boolean enabled) {
        if (view.isEnabled() != enabled) {
            view.setEnabled(enabled);
        }
    }

    // The drawable goes at the start of the text.
    public static void setDrawable(TextView view, Drawable drawable) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    public static void setChecked(View view, boolean checked) {
        if (view instanceof android.widget.Checkable && ((android.widget.Checkable) view).isChecked() != checked) {
            ((android.widget.Checkable) view).setChecked(checked);
        }
    }

    // Loads the image with Glide; the drawable stands in while loading and when it fails.
    public static void loadImage(android.widget.ImageView view, Object source, Drawable placeholder, boolean fade, boolean show) {
        DrawableAdapters.loadImage(view, source, placeholder, fade, show);
    }
}
