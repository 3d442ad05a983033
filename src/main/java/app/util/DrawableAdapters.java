package app.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Binding adapters for visibility and image drawables.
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

    public static void setGone(View view, boolean gone) {
        setVisible(view, !gone);
    }

    public static void setDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
