package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import binding.BaseBinding;
import binding.BindingComponent;

import com.melvedor.drarolio.ui.widget.ToggleImageButton;

/**
 * Abstract base for a layout with one ToggleImageButton. A subclass implements the setters that
 * fill icon, checked and the enabled state.
 */
public abstract class ToggleButtonBinding4 extends BaseBinding {

    public Drawable icon;
    public Boolean checked;
    public Boolean selected;
    public final ToggleImageButton toggleButton;

    public ToggleButtonBinding4(BindingComponent dataBindingComponent, View view, ToggleImageButton toggleImageButton) {
        super(0, view, dataBindingComponent);
        this.toggleButton = toggleImageButton;
    }

    public abstract void setChecked(Boolean bool);

    public abstract void setIcon(Drawable drawable);

    public abstract void setEnabled(Boolean bool);
}
