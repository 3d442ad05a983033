/*
 * Abstract base binding for the individual escalation review layout. It stores the button, the
 * loading include, the status text and the two included bindings it is given, keeps the view model
 * that a subclass sets through setVm, and inflates the layout. Seven local field slots are
 * reserved for the subclass to observe.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.home.escalation.message.EscalateMessageVM;


public abstract class EscalateMessageBinding3 extends ViewDataBinding {
    public static final int NO_ID;
    public EscalateMessageVM vm;
    public final MaterialButton escalateButton;
    public final ProgressBinding loadingBinding;
    public final TextView statusView;
    public final CardTitleBinding bannerBinding;
    public final UserInfoBinding levelBinding;

    static {
        NO_ID = 0;
    }

    /**
     * Parameters map to fields by position: submitButton to escalateButton, loading to
     * loadingBinding, messageView to statusView, titleCard to bannerBinding and userInfo to
     * levelBinding.
     */
    public EscalateMessageBinding3(DataBindingComponent bindingComponent, View view, MaterialButton submitButton,
            ProgressBinding loading, TextView messageView, CardTitleBinding titleCard, UserInfoBinding userInfo) {
        super(bindingComponent, view, 7);
        this.escalateButton = submitButton;
        this.loadingBinding = loading;
        this.statusView = messageView;
        this.bannerBinding = titleCard;
        this.levelBinding = userInfo;
    }

    public abstract void setVm(EscalateMessageVM vm);

    /** The send button, under the name ReviewIndividualEscalationFragment reads it by. */
    public MaterialButton getBtnSendEscalation() {
        return escalateButton;
    }

    /**
     * Inflates through the library with the default component, which picks the concrete binding
     * for this layout. attachToRoot works as it does in LayoutInflater.
     */
    public static EscalateMessageBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EscalateMessageBinding3>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_review_individual_escalation, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
