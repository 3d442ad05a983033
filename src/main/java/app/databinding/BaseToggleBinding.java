package app.databinding;

import android.view.View;

/**
 * Adds no fields or methods. The three constructor arguments go straight to Y.q_2.
 */
public abstract class BaseToggleBinding extends Y.q_2 {

    public BaseToggleBinding(int field, View view, Object object) {
        super(field, view, object);
    }
}
