/*
 * Declares the action button, list and two variables, a listener item and a view model, of an
 * active escalation list bottom sheet, and inflates it with the default binding component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.home.escalation.ActiveEscalationListVM;

import actions.ActiveEscalationListener;

public abstract class EscalationListBinding extends ViewDataBinding {
    public static final int NO_ID;
    public final MaterialButton actionButton;
    public final RecyclerView escalationList;
    public ActiveEscalationListener item;
    public ActiveEscalationListVM viewModel;

    static {
        NO_ID = 0;
    }

    public abstract void setItem(ActiveEscalationListener activeEscalationListener);

    public abstract void setViewModel(ActiveEscalationListVM activeEscalationListVM);

    public EscalationListBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, RecyclerView recyclerView) {
        // One observed-field slot is reserved for the subclass.
        super(dataBindingComponent, view, 1);
        this.actionButton = materialButton;
        this.escalationList = recyclerView;
    }

    public static EscalationListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters from it.
        return ViewDataBinding.<EscalationListBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.bottom_sheet_active_escalation_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
