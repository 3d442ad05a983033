package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvedor.drarolio.ui.widget.HCNumberPicker;

/**
 * A plain view holder with no binding logic or state. label is the TextView passed as hourPicker.
 */
public final class PickerLayoutBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView label;

    public PickerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull HCNumberPicker minutePicker, @NonNull TextView amPm, @NonNull TextView hourPicker) {
        this.root = rootView;
        this.label = hourPicker;
    }
}
