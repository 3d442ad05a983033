/*
 * Declares the view references and view-model slot of a department escalation review screen, with
 * an action button, a list and an included progress layout, and inflates it through the default
 * binding component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationVM;


public abstract class DepartmentEscalationBinding extends ViewDataBinding {
    public static final int NO_ID;
    public final MaterialButton actionButton;
    public final RecyclerView escalationList;
    public final ProgressBinding progressInclude;
    public DepartmentEscalationVM viewModel;

    static {
        NO_ID = 0;
    }

    public abstract void setViewModel(DepartmentEscalationVM departmentEscalationVM);

    public DepartmentEscalationBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, RecyclerView recyclerView, ProgressBinding progressBinding) {
        // Three observed-field slots are reserved for the subclass's registrations.
        super(dataBindingComponent, view, 3);
        this.actionButton = materialButton;
        this.escalationList = recyclerView;
        this.progressInclude = progressBinding;
    }

    public static DepartmentEscalationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding created for it, attaching to
        // root only when attachToRoot is true.
        return ViewDataBinding.<DepartmentEscalationBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_review_department_escalation, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
