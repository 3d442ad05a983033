/*
 * Plain view holder for the picker layout: inflate builds the view tree without a parent, looks up
 * the number picker and two text views by id, and passes them to the constructor, which keeps them
 * in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvedor.drarolio.ui.widget.HCNumberPicker;

public final class PickerLayoutBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView label;
    @NonNull
    public final HCNumberPicker numberPicker;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView labelText;

    public PickerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull HCNumberPicker minutePicker, @NonNull TextView amPm, @NonNull TextView hourPicker) {
        this.root = rootView;
        this.label = hourPicker;
        this.numberPicker = minutePicker;
        this.descriptionText = amPm;
        this.labelText = hourPicker;
    }

    /** Inflates picker_layout (not attached) and binds its views. */
    @NonNull
    public static PickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout parameters from its
        // XML, and the caller is left to add it to a parent.
        View root = inflater.inflate(com.melvedor.drarolio.R.layout.picker_layout, null, false);
        return new PickerLayoutBinding((ConstraintLayout) root,
                (HCNumberPicker) root.findViewById(com.melvedor.drarolio.R.id.numberPicker),
                (TextView) root.findViewById(com.melvedor.drarolio.R.id.descriptionText),
                (TextView) root.findViewById(com.melvedor.drarolio.R.id.labelText));
    }
}
