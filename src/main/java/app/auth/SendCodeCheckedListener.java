/*
 * Records which address the user picked to receive a reset code by writing it to the view model's
 * selected address when this listener's button becomes checked.
 */
package app.auth;

import android.widget.CompoundButton;

import com.melvedor.drarolio.ui.auth.password.ForgotPasswordVM;
import com.melvedor.drarolio.ui.auth.password.SelectWhereToSendCodeFragment;
import com.melvedor.drarolio.users.models.Address;

public final class SendCodeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectWhereToSendCodeFragment fragment;
    public final Address address;

    public SendCodeCheckedListener(SelectWhereToSendCodeFragment fragment, Address address) {
        this.fragment = fragment;
        this.address = address;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking does nothing, so the selection stays on this address until another listener's
        // button is checked.
        if (isChecked) {
            ForgotPasswordVM viewModel = this.fragment.getViewModel();
            viewModel.getSelectedAddress().setValue(address);
        }
    }
}
