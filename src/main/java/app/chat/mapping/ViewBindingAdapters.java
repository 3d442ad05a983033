package app.chat.mapping;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding adapters for visibility, enabled and checked state, drawables and padding. Each setter
 * leaves the view alone when it already has the requested value.
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    private static void setVisibilityIfChanged(View view, int visibility) {
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    // Shown when visible is true, gone otherwise.
    public static void setVisible(View view, boolean visible) {
        setVisibilityIfChanged(view, visible ? View.VISIBLE : View.GONE);
    }

    public static void setShown(View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void showIf(View view, boolean condition) {
        setVisible(view, condition);
    }

    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    // Gone when gone is true, shown otherwise.
    public static void setGone(View view, boolean gone) {
        setVisibilityIfChanged(view, gone ? View.GONE : View.VISIBLE);
    }

    public static void hideIf(View view, boolean condition) {
        setGone(view, condition);
    }

    public static void setGoneIf(View view, boolean condition) {
        setGone(view, condition);
    }

    // Invisible, so still taking its space, when hidden is true.
    public static void setHidden(View view, boolean hidden) {
        setVisibilityIfChanged(view, hidden ? View.INVISIBLE : View.VISIBLE);
    }

    public static void setEnabled(View view, boolean enabled) {
        if (view.isEnabled() != enabled) {
            view.setEnabled(enabled);
        }
    }

    public static void setViewEnabled(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    public static void setEnabledIfChanged(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    public static void setEnabledState(View view, boolean enabled) {
        setEnabled(view, enabled);
    }

    public static void setChecked(View view, boolean checked) {
        if (view instanceof Checkable && ((Checkable) view).isChecked() != checked) {
            ((Checkable) view).setChecked(checked);
        }
    }

    public static void setCheckedState(View view, boolean checked) {
        setChecked(view, checked);
    }

    // The drawable goes at the start of the text.
    public static void setDrawableStart(TextView view, Drawable drawable) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    public static void setStartDrawable(TextView view, Drawable drawable) {
        setDrawableStart(view, drawable);
    }

    public static void setDrawable(TextView view, Drawable drawable) {
        setDrawableStart(view, drawable);
    }

    // The quoted attachment's file-type icon, at the start of its file name.
    public static void setLeadingDrawable(TextView view, Drawable drawable) {
        setDrawableStart(view, drawable);
    }

    public static void setImage(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    // The same padding on all four sides.
    public static void setPadding(View view, int padding) {
        view.setPadding(padding, padding, padding, padding);
    }

    public static void setPaddingStart(View view, int paddingStart) {
        view.setPaddingRelative(paddingStart, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }

    // Loads the image with Glide; the drawable stands in while loading and when it fails.
    public static void loadImage(ImageView view, Object source, Drawable placeholder, boolean fade, boolean show) {
        adapters.DrawableAdapters.loadImage(view, source, placeholder, fade, show);
    }

    public static void loadImage(ImageView view, Object source, Drawable placeholder, boolean circle, float cornerRadius, boolean fade) {
        adapters.DrawableAdapters.loadImage(view, source, placeholder, circle, cornerRadius, fade);
    }

    public static void setImageUrl(ImageView view, Object source, Drawable placeholder, boolean fade, boolean show) {
        loadImage(view, source, placeholder, fade, show);
    }

    public static void setAvatar(ImageView view, Object source, Drawable placeholder, boolean fade, boolean show) {
        loadImage(view, source, placeholder, fade, show);
    }

    public static void setFont(TextView view, String fontFamilyName) {
        adapters.DrawableAdapters.setFontFamily(view, fontFamilyName);
    }

    // The size is in scaled pixels.
    public static void setDimension(TextView view, float size) {
        view.setTextSize(size);
    }

    // An expanded section shows a down arrow at the end of its title, a collapsed one a right arrow.
    public static void setExpanded(TextView view, boolean expanded) {
        int arrow = expanded ? com.melvedor.drarolio.R.drawable.ic_arrow_drop_down : com.melvedor.drarolio.R.drawable.ic_arrow_right;
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, arrow, 0);
    }

    // Whether the view takes part in the layout as a shown control: visible, and, for a text view
    // such as a dialog button, with a non-blank label.
    public static boolean isLaidOut(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text != null && text.toString().trim().length() > 0;
        }
        return true;
    }
}
