/*
 * Pushes text typed into a profile form back into its view model. onChange reads the current text
 * of one input view of the owning binding and writes it into a MutableStateFlow of the view model.
 * index picks the pair: 0 sends the first-name input to getNameInput, 1 sends the last-name input
 * to getSurnameInput, and any other value sends the email input to getPhoneInput. A null view
 * model or a null flow drops the text.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.databinding.InverseBindingListener;
import com.melvedor.drarolio.ui.profile.ProfileVM;


public final class ProfileTextUpdater implements InverseBindingListener {

    /**
     * Fixed at construction, so each instance always serves the same input.
     */
    public final int index;
    public final ProfileBinding4 owner;

    public ProfileTextUpdater(final ProfileBinding4 owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onChange() {
        switch(this.index) {
            case 0: {
                ProfileBinding3 profile = this.owner;
                String text = TextViewBindingAdapter.getTextString(profile.firstNameInput);
                ProfileVM viewModel = profile.viewModel;
                if(viewModel != null) {
                    MutableStateFlow input = viewModel.getNameInput();
                    if(input != null) {
                        input.setValue(text);
                    }
                }
                break;
            }
            case 1: {
                ProfileBinding3 profile = this.owner;
                String text = TextViewBindingAdapter.getTextString(profile.lastNameInput);
                ProfileVM viewModel = profile.viewModel;
                if(viewModel != null) {
                    MutableStateFlow input = viewModel.getSurnameInput();
                    if(input != null) {
                        input.setValue(text);
                    }
                }
                break;
            }
            default: {
                ProfileBinding3 profile = this.owner;
                String text = TextViewBindingAdapter.getTextString(profile.emailInput);
                ProfileVM viewModel = profile.viewModel;
                if(viewModel != null) {
                    MutableStateFlow input = viewModel.getPhoneInput();
                    if(input != null) {
                        input.setValue(text);
                    }
                }
            }
        }
    }
}
