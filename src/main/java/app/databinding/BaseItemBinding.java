package app.databinding;

import android.view.View;

/**
 * Base for a binding whose single included view is a ToolbarBinding.
 */
public abstract class BaseItemBinding extends Y.q_2 {

    public final ToolbarBinding primary;

    public BaseItemBinding(Y.d_2 bindingComponent, View root_, ToolbarBinding view0) {
        super(1, root_, bindingComponent);
        this.primary = view0;
    }
}
