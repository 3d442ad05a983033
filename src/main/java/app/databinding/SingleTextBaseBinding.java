package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base binding holding one label view, with no variables.
 */
public abstract class SingleTextBaseBinding extends Y.q_2 {

    public final TextView labelView;

    public SingleTextBaseBinding(Y.d_2 bindingComponent, View root
        , TextView labelView
    ) {
        super(0, root, bindingComponent);
        this.labelView = labelView;
    }
}
