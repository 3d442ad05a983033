package app.databinding;

import com.melvedor.drarolio.tasks.models.SelectableTask;
import com.melvedor.drarolio.ui.widget.ToggleImageButton;

public final class ToggleClickListener implements androidx.databinding.InverseBindingListener, ToggleImageButton.OnCheckedChangeListener {
    public final int mode;
    public final ToggleButtonsBinding owner;

    public ToggleClickListener(ToggleButtonsBinding scheduleItemBinding, int n) {
        this.mode = n;
        this.owner = scheduleItemBinding;
    }

    /** The row binding sets it on its toggles: a checked change is pushed back like onChange. */
    @Override
    public final void onCheckedChanged(ToggleImageButton button, boolean checked) {
        onChange();
    }

    @Override
    public final void onChange() {
        // Mode 0 is the left toggle; every other mode falls to the right toggle.
        switch (this.mode) {
            case 0: {
                // Pushes the left toggle's state back into the view model
                ToggleButtonsBinding toggleButtonsBinding = this.owner;
                boolean selected = toggleButtonsBinding.leftToggle.isSelected();
                SelectableTask viewModel = toggleButtonsBinding.viewModel;
                // With no view model bound, the click changes no state.
                if (viewModel != null) {
                    Boolean bl3 = selected;
                    // The left toggle sets selected, the right one checked.
                    viewModel.setSelected(bl3);
                }
                return;
            }
            default: {
                // Pushes the right toggle's state back into the view model
                ToggleButtonsBinding toggleButtonsBinding = this.owner;
                boolean selected = toggleButtonsBinding.rightToggle.isChecked();
                SelectableTask viewModel = toggleButtonsBinding.viewModel;
                if (viewModel != null) {
                    Boolean bl2 = selected;
                    viewModel.setChecked(bl2);
                }
                return;
            }
        }
    }
}
