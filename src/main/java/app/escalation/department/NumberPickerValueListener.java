package app.escalation.department;

import android.widget.NumberPicker;

import app.databinding.PickerLayoutBinding;
import kotlin.jvm.functions.Function2;

public final class NumberPickerValueListener implements NumberPicker.OnValueChangeListener {
    public final Function2 callback;
    public final PickerLayoutBinding target;

    public NumberPickerValueListener(Function2 callback, PickerLayoutBinding binding) {
        this.callback = callback;
        this.target = binding;
    }

    public final void onValueChange(NumberPicker np, int oldVal, int newVal) {
        Function2 function2 = this.callback;
        // A null callback is allowed and turns every value change into a no-op.
        if (function2 != null) {
            // The binding passed at construction comes first, then the new value boxed as an
            // Integer (the callers' onValueChange takes the binding and the picked index).
            function2.invoke(this.target, Integer.valueOf(newVal));
        }
    }
}
