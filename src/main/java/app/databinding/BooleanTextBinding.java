package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Abstract. It holds labelView and mChecked, and a concrete subclass implements setChecked.
 */
public abstract class BooleanTextBinding extends Y.q_2 {
    public Boolean mChecked;
    public final TextView labelView;



    public BooleanTextBinding(Y.d_2 _bindingComponent,
            View _root, TextView labelView) {
        super(0, _root, _bindingComponent);
        this.labelView = labelView;
        
    }
    public abstract void setChecked(Boolean checked);

}
