/*
 * Abstract base binding for one ToggleImageButton: it holds the icon, checked and selected values
 * and leaves setChecked, setIcon and setEnabled to a concrete subclass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.view.View;


import com.melvedor.drarolio.ui.widget.ToggleImageButton;

public abstract class ToggleButtonBinding4 extends ViewDataBinding {

    public Drawable icon;
    public Boolean checked;
    public Boolean selected;
    public final ToggleImageButton toggleButton;

    public ToggleButtonBinding4(DataBindingComponent dataBindingComponent, View view, ToggleImageButton toggleImageButton) {
        // No local observer slots are reserved.
        super(dataBindingComponent, view, 0);
        this.toggleButton = toggleImageButton;
    }

    public abstract void setChecked(Boolean bool);

    public abstract void setIcon(Drawable drawable);

    public abstract void setEnabled(Boolean bool);
}
