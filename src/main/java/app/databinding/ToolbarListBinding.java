/*
 * Declares a binding for the dialog_fragment_unavailability_period layout. It is made of included
 * bindings, a header, a toolbar and two panels of one shared type, plus a title text view and a
 * list. The constructor stores the views and includes it is given, and reserves four observed
 * local fields in ViewDataBinding. inflate builds the binding with the default
 * DataBindingComponent and attaches it to root only when attachToRoot is true.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


public abstract class ToolbarListBinding extends ViewDataBinding {

    public final ToggleImageBinding2 header;
    public final ToolbarPrimaryBinding toolbar;
    public final TextView titleText;
    public final RecyclerView list;
    public final ToggleButtonBinding5 leftPanel;
    public final ToggleButtonBinding5 rightPanel;

    public static final int DEFAULT = 0;

    public ToolbarListBinding(
        final DataBindingComponent component,
        final View root,
        final ToggleImageBinding2 header,
        final ToolbarPrimaryBinding toolbar,
        final TextView titleText,
        final RecyclerView list,
        final ToggleButtonBinding5 leftPanel,
        final ToggleButtonBinding5 rightPanel) {
        super(component, root, 4);

        this.header = header;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.list = list;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }


    public static ToolbarListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) { return ViewDataBinding.<ToolbarListBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.dialog_fragment_unavailability_period, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent()); }
}
