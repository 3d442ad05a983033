/*
 * Abstract data binding for a layout with two Material buttons and two included
 * ToggleButtonBinding5 bindings, all supplied by a concrete subclass such as
 * WatermelonToggleBinding. It declares no variables. inflate builds the binding mapped to the
 * bottom_sheet_update_status_preference layout through the default component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;


import com.google.android.material.button.MaterialButton;

/**
 * Base binding for a layout with two buttons and two included text toggles.
 */
public abstract class TextToggleBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final ToggleButtonBinding5 firstToggle;

    public final ToggleButtonBinding5 secondToggle;

    public TextToggleBindingBase(
            DataBindingComponent bindingComponent,
            View root,
            MaterialButton first,
            MaterialButton second,
            ToggleButtonBinding5 firstToggle,
            ToggleButtonBinding5 secondToggle
    ) {
        // Reserves two observable slots, which WatermelonToggleBinding's onFieldChange reads as
        // its first and second toggle.
        super(bindingComponent, root, 2);
        this.firstButton = first;
        this.secondButton = second;
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
    }

    public static TextToggleBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TextToggleBindingBase>inflateInternal(inflater, com.melvedor.drarolio.R.layout.bottom_sheet_update_status_preference, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
