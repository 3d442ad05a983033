/*
 * Abstract base binding that holds five included bindings, a group, a recycler list and a title
 * text view, plus a view model variable that a concrete subclass applies through setViewModel.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.melvedor.drarolio.ui.settings.status.ChangeStatusViewModel;

public abstract class ChangeStatusBinding extends ViewDataBinding {
    public final SingleTextBaseBinding header;
    public final ButtonStateBinding content;
    public final Group emptyGroup;
    public final ChangeStatusBinding3 footer;
    public final RecyclerView recyclerView;
    public final ToolbarPrimaryBinding actions;
    public final TextView titleView;
    public final ChangeStatusBinding5 divider;
    public ChangeStatusViewModel viewModel;

    public ChangeStatusBinding(DataBindingComponent dataBindingComponent, View view, SingleTextBaseBinding singleTextBaseBinding, ButtonStateBinding buttonStateBinding, Group group, ChangeStatusBinding3 changeStatusBinding3, RecyclerView recyclerView, ToolbarPrimaryBinding toolbarPrimaryBinding, TextView textView, ChangeStatusBinding5 changeStatusBinding5) {
        // Reserves ten observable slots in the framework for the subclass's registrations.
        super(dataBindingComponent, view, 10);
        this.header = singleTextBaseBinding;
        this.content = buttonStateBinding;
        this.emptyGroup = group;
        this.footer = changeStatusBinding3;
        this.recyclerView = recyclerView;
        this.actions = toolbarPrimaryBinding;
        this.titleView = textView;
        this.divider = changeStatusBinding5;
    }

    /**
     * Abstract, so callers can set the view model without knowing the concrete binding class.
     */
    public abstract void setViewModel(ChangeStatusViewModel changeStatusViewModel);
}
