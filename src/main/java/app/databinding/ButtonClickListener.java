/*
 * Pushes text typed into the create-account form back into the view model's state flows. In one
 * mode it instead marks the owning binding dirty. Each instance is fixed to one behaviour by
 * switchId when it is built. onChange switches on that id, reads a field's text through
 * TextViewBindingAdapter and sets it on a MutableStateFlow of the binding's current viewModel.
 * Nothing is written when no view model is bound or the flow getter returns null.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import com.melvedor.drarolio.ui.auth.signup.account.CreateAccountViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ButtonClickListener implements InverseBindingListener {
    /**
     * Selects the branch in onChange. Values 0, 1 and 2 have their own cases, and any other value
     * falls to the default, which copies the email field.
     */
    public final int switchId;
    public final CreateAccountBinding2 mSourceCallback;

    public ButtonClickListener(CreateAccountBinding2 sourceCallback, int switchId) {
        this.switchId = switchId;
        this.mSourceCallback = sourceCallback;
    }

    @Override
    public final void onChange() {
        switch(this.switchId) {

            case 0: {
                CreateAccountBinding2 binding;
                // The flag write happens under the binding's own monitor, the same lock its
                // dirty-flag methods use. requestRebind runs after that lock is released.
                synchronized (this.mSourceCallback) {
                    binding = this.mSourceCallback;
                    // Sets bit 0x80 so the binding's next executeBindings treats that input as
                    // changed.
                    binding.mDirtyFlags |= 0x80L;
                }
                binding.requestRebind();
                return;
            }

            case 1: {
                // CreateAccountBinding2 is assignable to CreateAccountBinding, so the text fields
                // and viewModel are read from the base class.
                CreateAccountBinding dataBinding3 = this.mSourceCallback;
                // This case takes the text of firstNameField and stores it in confirmPasswordFlow
                // below.
                String passcodeCreation = TextViewBindingAdapter.getTextString(dataBinding3.firstNameField);
                CreateAccountViewModel viewModel = dataBinding3.viewModel;
                // null check
                if (viewModel != null) {
                    // read viewModel.confirmPasswordFlow
                    MutableStateFlow confirmPasswordFlow = viewModel.getConfirmPasswordFlow();
                    if (confirmPasswordFlow != null) {
                        confirmPasswordFlow.setValue(passcodeCreation);
                    }
                }
                return;
            }

            case 2: {
                CreateAccountBinding dataBinding2 = this.mSourceCallback;
                // This case takes the text of lastNameField and stores it in passwordFlow below.
                String lastNameValue = TextViewBindingAdapter.getTextString(dataBinding2.lastNameField);
                CreateAccountViewModel viewModel2 = dataBinding2.viewModel;
                // null check
                if (viewModel2 != null) {
                    // read viewModel.passwordFlow
                    MutableStateFlow passwordFlow = viewModel2.getPasswordFlow();
                    if (passwordFlow != null) {
                        passwordFlow.setValue(lastNameValue);
                    }
                }
                return;
            }

            default: {
                CreateAccountBinding dataBinding = this.mSourceCallback;
                // The default case takes the text of emailField and stores it in usernameFlow
                // below.
                String emailValue = TextViewBindingAdapter.getTextString(dataBinding.emailField);
                CreateAccountViewModel viewModel3 = dataBinding.viewModel;
                // null check
                if (viewModel3 != null) {
                    // read viewModel.usernameFlow
                    MutableStateFlow usernameFlow = viewModel3.getUsernameFlow();
                    if (usernameFlow != null) {
                        usernameFlow.setValue(emailValue);
                    }
                }
                return;
            }

        }
    }
}
