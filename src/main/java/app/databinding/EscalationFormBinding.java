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

/**
 * Abstract form binding with two cards, a reason field, a message, a title and a footer. origin
 * and viewModel are set through the subclass's setters.
 */
public abstract class EscalationFormBinding extends ViewDataBinding {
    public static final int NO_ID;
    public final MaterialCardView firstCard;
    public final ViewStubProxy footer;
    public final MaterialCardView secondCard;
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
        // Six observed slots are reserved for the subclass, more than any other binding here.
        super(dataBindingComponent, view, 6);
        this.submitButton = materialButton;
        this.firstCard = materialCardView;
        this.secondCard = materialCardView2;
        this.reasonEdit = textInputEditText;
        // The footer arrives as the cardInCall parameter and is stored as given.
        this.footer = cardInCall;
        this.titleView = textView;
        this.messageView = textView2;
    }
}
