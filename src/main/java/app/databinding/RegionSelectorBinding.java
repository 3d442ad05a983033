/*
 * Declares the binding base for the region-selector dialog. It holds four buttons and a
 * RegionSelectorVM that subclasses bind, and it inflates the dialog layout through the data
 * binding library.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.auth.signup.RegionSelectorVM;


public abstract class RegionSelectorBinding extends ViewDataBinding {
    public static final int reserved = 0;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public RegionSelectorVM viewModel;

    public RegionSelectorBinding(final DataBindingComponent bindingComponent, final View root, final MaterialButton firstButton, final MaterialButton secondButton, final MaterialButton thirdButton, final MaterialButton fourthButton) {
        // No observable slots are reserved at this level.
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

    public abstract void setViewModel(RegionSelectorVM viewModel);

    public static RegionSelectorBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root comes back detached from any
        // container.
        return inflate(inflater, null, false);
    }

    public static RegionSelectorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The cast holds only if the generated binding for
        // dialog_fragment_region_selector extends this class.
        return ViewDataBinding.<RegionSelectorBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.dialog_fragment_region_selector, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
