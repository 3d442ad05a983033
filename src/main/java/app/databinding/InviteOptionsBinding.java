/*
 * Declares the binding base for the invite-colleagues layout. It holds a title, subtitle and count
 * text, an action button and the included options binding, plus the options model and title string
 * that subclasses bind. It also inflates that layout through the data binding library.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.flow.mapping.InviteOptionsModel;

public abstract class InviteOptionsBinding extends ViewDataBinding {
    public static final int reserved = 0;
    public final MaterialButton actionButton;
    public final TextView countView;
    public final TextView subtitleView;
    public final TwoLabelBinding optionsBinding;
    public final TextView titleView;
    public InviteOptionsModel options;
    public String title;

    public InviteOptionsBinding(final DataBindingComponent bindingComponent, final View root, final TextView titleView, final TextView subtitleView, final MaterialButton actionButton, final TextView countView, final TwoLabelBinding options) {
        // One observable slot; MiriVelBinding3 uses slot 0 for the included options binding.
        super(bindingComponent, root, 1);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.countView = countView;
        this.optionsBinding = options;
    }

    public abstract void setOptions(InviteOptionsModel options);

    public abstract void setTitle(String title);

    public static InviteOptionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_invite_colleagues with the default component. The cast holds only if
        // that layout's generated binding extends this class.
        return ViewDataBinding.<InviteOptionsBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_invite_colleagues, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
