package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

/**
 * Adds no fields or methods. The three constructor arguments go straight to ViewDataBinding.
 */
public abstract class BaseToggleBinding extends ViewDataBinding {

    public BaseToggleBinding(int field, View view, Object object) {
        super(object, view, field);
    }
}
