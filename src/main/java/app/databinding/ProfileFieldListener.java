/*
 * Carries user edits from the profile edit form back to its view model. Each instance is bound to
 * one input by index; when the text watcher fires, it reads that input's current text and writes
 * it into a MutableStateFlow of the owner's current view model. The owner's next pass then sees
 * the flow emission and sets the same text back, which setText ignores because it is unchanged.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.melvedor.drarolio.ui.profile.ProfileVM;

public final class ProfileFieldListener implements androidx.databinding.InverseBindingListener {
    /**
     * 0 selects the name input and 1 the email input; every other value, including 2, takes the
     * default branch for the phone input.
     */
    public final int index;
    public final ProfileEditBindingImpl owner;

    public ProfileFieldListener(final ProfileEditBindingImpl owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    // Pushes the edited text of the input selected by index back into the view model
    @Override
    public final void onChange() {
        final String stringValue;
        switch (index) {
            case 0: {
                stringValue = TextViewBindingAdapter.getTextString(owner.nameInput);
                final ProfileVM viewModel = owner.mProfileViewModel;
                // With no view model or no flow, the edit is dropped; nothing is queued for later.
                if (viewModel != null) {
                    final MutableStateFlow flowValue;
                    if ((flowValue = viewModel.getNameInput()) != null) {
                        flowValue.setValue(stringValue);
                    }
                }
                return;
            }
            case 1: {
                stringValue = TextViewBindingAdapter.getTextString(owner.emailInput);
                final ProfileVM viewModel = owner.mProfileViewModel;
                if (viewModel != null) {
                    final MutableStateFlow flowValue;
                    if ((flowValue = viewModel.getPhoneInput()) != null) {
                        flowValue.setValue(stringValue);
                    }
                }
                return;
            }
            default: {
                stringValue = TextViewBindingAdapter.getTextString(owner.phoneInput);
                final ProfileVM viewModel = owner.mProfileViewModel;
                if (viewModel != null) {
                    final MutableStateFlow flowValue;
                    if ((flowValue = viewModel.getSurnameInput()) != null) {
                        flowValue.setValue(stringValue);
                    }
                }
                return;
            }
        }
    }
}
