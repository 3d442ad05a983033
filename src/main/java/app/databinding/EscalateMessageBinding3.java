package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.home.escalation.message.EscalateMessageVM;

import binding.BaseBinding;
import binding.BindingComponent;

/**
 * Holds the views of the escalate-message layout and its nested loading, title card and user info
 * bindings; a subclass supplies setVm.
 */
public abstract class EscalateMessageBinding3 extends BaseBinding {
    public static final int NO_ID;
    public EscalateMessageVM vm;
    public final MaterialButton submitButton;
    public final ProgressBinding loading;
    public final TextView messageView;
    public final CardTitleBinding titleCard;
    public final UserInfoBinding userInfo;

    static {
        NO_ID = 0;
    }

    public EscalateMessageBinding3(BindingComponent bindingComponent, View view, MaterialButton submitButton,
            ProgressBinding loading, TextView messageView, CardTitleBinding titleCard, UserInfoBinding userInfo) {
        super(7, view, bindingComponent);
        this.submitButton = submitButton;
        this.loading = loading;
        this.messageView = messageView;
        this.titleCard = titleCard;
        this.userInfo = userInfo;
    }

    public abstract void setVm(EscalateMessageVM vm);
}
