/*
 * Abstract binding base for the send page dialog layout. It keeps the container, message input and
 * its layout, the title texts, the submit button and an included toolbar binding, plus the view
 * model that a concrete subclass stores through setViewModel. Construction only keeps references;
 * dirty tracking and view updates belong to the subclass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.ui.profile.SendPageVM;

public abstract class SendPageBinding extends ViewDataBinding {
    public SendPageVM mViewModel;
    public final FrameLayout container;
    public final MaterialButton submitButton;
    public final TextInputEditText messageInput;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextInputLayout messageLayout;
    public final ToolbarPrimaryBinding bodyBinding;

    public SendPageBinding(DataBindingComponent _bindingComponent, View _root,
        FrameLayout container, MaterialButton submitButton, TextInputEditText messageInput,
        TextView titleText, TextView subtitleText, TextInputLayout messageLayout,
        ToolbarPrimaryBinding bodyBinding) {
        // Reserves five local field slots for objects the subclass observes.
        super(_bindingComponent, _root, 5);
        this.container = container;
        this.submitButton = submitButton;
        this.messageInput = messageInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageLayout = messageLayout;
        this.bodyBinding = bodyBinding;
    }

    public abstract void setViewModel(SendPageVM viewModel);

    public SendPageVM getViewModel() {
        // Returns null until setViewModel has run.
        return mViewModel;
    }

    /** Inflates dialog_fragment_send_page through the app's binding mapper. */
    public static SendPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns whichever binding the mapper makes for this layout, so the cast
        // throws ClassCastException if that binding is not a SendPageBinding.
        return (SendPageBinding) ViewDataBinding.inflateInternal(inflater, com.melvedor.drarolio.R.layout.dialog_fragment_send_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
