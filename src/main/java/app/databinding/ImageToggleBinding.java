/*
 * Abstract binding for an icon inside a linear layout, with abstract setters for a Refreshable
 * item and a Boolean flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.base.Refreshable;

public abstract class ImageToggleBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final LinearLayout container;
    public Boolean isEnabled;
    public Refreshable item;

    public ImageToggleBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, LinearLayout container) {
        // No observable slots are reserved, so nothing here is watched through local field
        // registrations.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.container = container;
    }

    public abstract void setItem(Refreshable item);

    public abstract void setFlag(Boolean isEnabled);
}
