/*
 * Declares the view references and the two variables, origin and view model, of a department
 * escalation form. The form has a reason input, a submit button, two cards, title and message
 * texts and a footer view stub. A subclass implements setOrigin, setViewModel and the binding
 * logic, and inflate creates it from its layout.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationVM;
import com.melvedor.drarolio.ui.home.escalation.models.StartEscalationOrigin;

import androidx.databinding.ViewStubProxy;

public abstract class EscalationFormBinding extends ViewDataBinding {
    public static final int NO_ID;
    public final MaterialCardView cvDepartment;
    /**
     * A ViewStubProxy wraps a view stub, so the footer's view exists only after the stub is
     * inflated.
     */
    public final ViewStubProxy footer;
    public final MaterialCardView cvEscalationLogic;
    public final TextInputEditText reasonEdit;
    public final MaterialButton submitButton;
    public final TextView messageView;
    public final TextView titleView;
    public StartEscalationOrigin origin;
    public DepartmentEscalationVM viewModel;

    static {
        NO_ID = 0;
    }

    public abstract void setOrigin(StartEscalationOrigin startEscalationOrigin);

    public abstract void setViewModel(DepartmentEscalationVM departmentEscalationVM);

    public EscalationFormBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, MaterialCardView materialCardView, MaterialCardView materialCardView2, TextInputEditText textInputEditText, ViewStubProxy cardInCall, TextView textView, TextView textView2) {
        // Six observed-field slots are reserved. The cardInCall argument is the stub stored as
        // footer, and the two text views become title then message in that order.
        super(dataBindingComponent, view, 6);
        this.submitButton = materialButton;
        this.cvDepartment = materialCardView;
        this.cvEscalationLogic = materialCardView2;
        this.reasonEdit = textInputEditText;
        this.footer = cardInCall;
        this.titleView = textView;
        this.messageView = textView2;
    }

    public static EscalationFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EscalationFormBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_department_escalation, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
