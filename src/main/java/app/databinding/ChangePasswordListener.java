/*
 * Inverse-binding listener for the change-password form. When a watched text field changes, it
 * reads the field's current text and pushes it into a mutable flow on the owning binding's view
 * model, and the source number picks which field and which flow.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.melvedor.drarolio.changepassword.ChangePasswordVM;

public final class ChangePasswordListener implements androidx.databinding.InverseBindingListener {
    public final ChangePasswordBinding2 owner;
    public final int source;

    public ChangePasswordListener(ChangePasswordBinding2 changePasswordBinding, int i) {
        this.source = i;
        this.owner = changePasswordBinding;
    }

    @Override
    public final void onChange() {
        // Source 0 sends the new-password field to the new-password flow; every other source value
        // sends the confirm field to the flow returned by getMutableOldPassword.
        switch (this.source) {
            case 0:
                ChangePasswordBinding changePasswordBinding = this.owner;
                String str = TextViewBindingAdapter.getTextString(changePasswordBinding.newPasswordInput);
                ChangePasswordVM changePasswordVM = changePasswordBinding.mViewModel;
                // With no view model bound yet, or a null flow, the typed text is dropped and the
                // flow keeps its old value.
                if (changePasswordVM != null) {
                    MutableStateFlow mutableFlowState = changePasswordVM.getMutableNewPassword();
                    if (mutableFlowState != null) {
                        mutableFlowState.setValue(str);
                    }
                }
                return;
            default:
                ChangePasswordBinding changePasswordBinding2 = this.owner;
                String str2 = TextViewBindingAdapter.getTextString(changePasswordBinding2.confirmPasswordInput);
                ChangePasswordVM changePasswordVM2 = changePasswordBinding2.mViewModel;
                if (changePasswordVM2 != null) {
                    MutableStateFlow mutableFlowState2 = changePasswordVM2.getMutableOldPassword();
                    if (mutableFlowState2 != null) {
                        mutableFlowState2.setValue(str2);
                    }
                }
                return;
        }
    }

}
