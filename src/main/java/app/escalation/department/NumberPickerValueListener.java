package app.escalation.department;

import android.widget.NumberPicker;

import app.databinding.PickerLayoutBinding;
import app.functions.SuspendFunction3;

public final class NumberPickerValueListener implements NumberPicker.OnValueChangeListener {
    public final SuspendFunction3 callback;
    public final PickerLayoutBinding target;

    public NumberPickerValueListener(SuspendFunction3 callback, PickerLayoutBinding binding) {
        this.callback = callback;
        this.target = binding;
    }

    public final void onValueChange(NumberPicker np, int oldVal, int newVal) {
        SuspendFunction3 suspendFunction3 = this.callback;
        // A null callback is allowed and turns every value change into a no-op.
        if (suspendFunction3 != null) {
            // The binding passed at construction comes first, then the old and new values boxed as
            // Integers.
            suspendFunction3.invoke(this.target, Integer.valueOf(oldVal), Integer.valueOf(newVal));
        }
    }
}
