/*
 * Each of five view model StateFlows is registered in its own local field slot (0–4). When one
 * emits, onFieldChange sets only that flow's dirty bit, and the next executeBindings() re-reads
 * only the flows whose bit is set, or whose pass carries the viewModel bit 0x20 or the reset bit
 * 0x100. The three text fields take their text from three flows, the included loading view takes
 * isLoading, and the submit button is enabled from enableFinishButton together with the terms
 * checkbox. The click and text listeners are attached only on a pass that carries the reset bit.
 */
package app.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickHandler;
import callback.ClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.melvedor.drarolio.ui.auth.signup.account.CreateAccountViewModel;
import com.melvedor.drarolio.users.models.NewAccount;

/**
 * Binds CreateAccountViewModel's five observed values to the form. The submit button passes
 * account to createAccount.
 */
public final class CreateAccountBinding2 extends CreateAccountBinding
    implements ClickHandler {

    /**
     * The size 16 matches the 16 passed to ViewDataBinding.A below.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(16);
    /**
     * Maps view ids to slots 7–15. The constructor reads slots 7, 9, 10, 11 and 15 from this
     * mapping.
     */
    public static final SparseIntArray sViewsWithIds;
    // two-way listeners for the checkbox and the three text fields
    public final ButtonClickListener termsCheckedListener = new ButtonClickListener(this, 0);
    public final ButtonClickListener firstNameListener = new ButtonClickListener(this, 1);
    public final ButtonClickListener lastNameListener = new ButtonClickListener(this, 2);
    public final ButtonClickListener emailListener = new ButtonClickListener(this, 3);
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final LoadingProgressBinding mboundView6;
    // listeners
    public final ClickListener mCallback5;

    static {
        // The view at slot 4, the FrameLayout, hosts the include view_loading_small, whose binding
        // lands in slot 6.
        sIncludes.setIncludes(4,
            new String[] {"view_loading_small"},
            new int[] {6},
            new int[] {2131558848});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363378, 7);
        sViewsWithIds.put(2131363371, 8);
        sViewsWithIds.put(2131363332, 9);
        sViewsWithIds.put(2131363333, 10);
        sViewsWithIds.put(2131363334, 11);
        sViewsWithIds.put(2131363180, 12);
        sViewsWithIds.put(2131363165, 13);
        sViewsWithIds.put(2131363154, 14);
        sViewsWithIds.put(2131362159, 15);
    }

    public CreateAccountBinding2(View root) {
        // No DataBindingComponent is passed, so null goes to mapBindings and to the superclass.
        this(root, ViewDataBinding.mapBindings(null, root, 16, sIncludes, sViewsWithIds));
    }

    private CreateAccountBinding2(View root, Object[] bindings) {
        // Slots go up in the superclass's parameter order (5, 15, 3, 2, 1, 9, 10, 11, 7), not in
        // index order, so reordering either side swaps views.
        super(null, root, ((MaterialButton) (bindings[5])), ((MaterialCheckBox) (bindings[15])), ((TextInputEditText) (bindings[3])), ((TextInputEditText) (bindings[2])), ((TextInputEditText) (bindings[1])), ((TextView) (bindings[9])), ((TextView) (bindings[10])), ((TextView) (bindings[11])), ((TextView) (bindings[7])));
        // Clearing the tags removes the markers mapBindings used to find these bound views.
        this.submitButton.setTag(null);
        this.firstNameField.setTag(null);
        this.lastNameField.setTag(null);
        this.emailField.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((FrameLayout) bindings[4]).setTag(null);
        // Slot 6 holds the included loading binding that setIncludes mapped above.
        this.mboundView6 = ((LoadingProgressBinding) bindings[6]);
        // the included layout reports to this binding
        if (this.mboundView6 != null) {
            setContainedBinding(mboundView6);
        }
        // Links the root view back to this binding so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(1, 0, this);
        // Called last, because the rebind it schedules reads every field assigned above.
        invalidateAll();
    }

    /**
     * For each flow, fieldId 0 is the whole-value change and sets that flow's bit; any other
     * fieldId returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelFirstName(kotlinx.coroutines.flow.MutableStateFlow ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableFinishButton(StateFlow ViewModelEnableFinishButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(kotlinx.coroutines.flow.MutableStateFlow ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(kotlinx.coroutines.flow.MutableStateFlow ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 only feeds the included loading view, through setLoading in executeBindings().
     */
    private boolean onChangeViewModelIsLoading(StateFlow ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each localFieldId must equal the slot passed to Y.r_2.a in executeBindings(): 0 firstName, 1
     * enableFinishButton, 2 lastName, 3 email, 4 isLoading.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelEnableFinishButton((StateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelLastName((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((StateFlow) object, fieldId);
        }
        // An unknown localFieldId falls through to false and changes nothing.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included loading binding observes on the same lifecycle as
        // this one.
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false and is not stored.
        if (129 == variableId) {
            setViewModel(((CreateAccountViewModel) variable));
        } else if (1 == variableId) {
            setAccount(((NewAccount) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAccount(NewAccount Account) {
        this.account = Account;
        synchronized (this) {
            // Bit 0x40 is outside every mask executeBindings() tests (for example 0x1bf), so a new account
            // redraws nothing. onClick reads account at click time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setViewModel(CreateAccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in every flow mask (0x121, 0x1a2, 0x124, 0x128, 0x130), so a new view
            // model re-reads and re-registers all five flows.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        CreateAccountViewModel viewModel = this.viewModel;
        NewAccount account = this.account;
        // sourceId is ignored. With no view model the click does nothing, and a null account is
        // passed on as is.
        if (viewModel != null) {
            viewModel.createAccount(account);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.firstName
        flag 1 (0x2L): viewModel.enableFinishButton
        flag 2 (0x4L): viewModel.lastName
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): account
        flag 8 (0x100L): null
        flag 9 (0x200L): enableFinishButton is false
        flag 10 (0x400L): enableFinishButton is true
    flag mapping end*/

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CreateAccountViewModel viewModel = this.viewModel;
        boolean viewModelEnableFinishButtonValue;
        String viewModelEmailValue;
        Boolean viewModelIsLoadingValue;
        String viewModelLastNameValue;
        String viewModelFirstNameValue;
        // 0x1bf covers every bit except account's 0x40. A pass triggered only by setAccount skips
        // all reads and leaves every value null or false.
        if ((dirtyFlags & 0x1bfL) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                // Slot 0 is registered to the flow returned by getConfirmPasswordFlow(), and its
                // value goes to firstNameField. Re-registering replaces whatever the slot held,
                // and a null flow leaves it empty.
                StateFlow viewModelFirstName = viewModel != null ? viewModel.getConfirmPasswordFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelFirstName);
                viewModelFirstNameValue = viewModelFirstName != null ? (String) viewModelFirstName.getValue() : null;
            } else {
                viewModelFirstNameValue = null;
            }
            // 0x1a2 includes bit 0x2 (enableFinishButton), 0x20 (viewModel) and 0x100 (reset).
            long enableFlags = dirtyFlags & 0x1a2L;
            if (enableFlags != 0) {
                kotlinx.coroutines.flow.StateFlow viewModelEnableFinishButton = viewModel != null ? viewModel.getEnableFinishButton() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEnableFinishButton);
                // safeUnbox turns a missing flow or a null value into false, so the button ends up
                // disabled.
                viewModelEnableFinishButtonValue = ViewDataBinding.safeUnbox(viewModelEnableFinishButton != null ? (Boolean) ((StateFlow) viewModelEnableFinishButton).getValue() : null);
                if (enableFlags != 0) {
                    if (viewModelEnableFinishButtonValue) {
                        // The 0x400 or 0x200 bit set here is read further down to decide whether
                        // the checkbox state is consulted.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                viewModelEnableFinishButtonValue = false;
            }
            if ((dirtyFlags & 0x124L) != 0) {
                StateFlow viewModelLastName = viewModel != null ? viewModel.getPasswordFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLastName);
                viewModelLastNameValue = viewModelLastName != null ? (String) viewModelLastName.getValue() : null;
            } else {
                viewModelLastNameValue = null;
            }
            if ((dirtyFlags & 0x128L) != 0) {
                StateFlow viewModelEmail = viewModel != null ? viewModel.getUsernameFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelEmail);
                viewModelEmailValue = viewModelEmail != null ? (String) viewModelEmail.getValue() : null;
            } else {
                viewModelEmailValue = null;
            }
            if ((dirtyFlags & 0x130L) != 0) {
                kotlinx.coroutines.flow.StateFlow viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsLoading);
                viewModelIsLoadingValue = viewModelIsLoading != null ? (Boolean) ((StateFlow) viewModelIsLoading).getValue() : null;
            } else {
                viewModelIsLoadingValue = null;
            }
        } else {
            viewModelLastNameValue = null;
            viewModelIsLoadingValue = null;
            viewModelEnableFinishButtonValue = false;
            viewModelFirstNameValue = null;
            viewModelEmailValue = null;
        }
        // the submit button also needs the terms checkbox to be checked
        boolean termsChecked = (dirtyFlags & 0x400L) != 0 ? this.termsCheckBox.isChecked() : false;
        long enableFlags = dirtyFlags & 0x1a2L;
        // Parsed as (enableFlags != 0 && value) ? termsChecked : false. With the flow true and the
        // box unchecked, the result is false.
        boolean submitEnabled = enableFlags != 0 && viewModelEnableFinishButtonValue ? termsChecked : false;
        if (enableFlags != 0) {
            // Skipped when no enable-related bit is set, so the button keeps its current enabled
            // state.
            this.submitButton.setEnabled(submitEnabled);
        }
        // Only invalidateAll() sets 0x100, so the click and two-way listeners are attached once per reset.
        if ((dirtyFlags & 0x100L) != 0) {
            this.submitButton.setOnClickListener(mCallback5);
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, termsCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.firstNameField, null, null, null, firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameField, null, null, null, lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailListener);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // Runs only for bit 0x1, 0x20 or 0x100. TextViewBindingAdapter.setText skips text
            // equal to what is shown, so the two-way watcher does not loop.
            TextViewBindingAdapter.setText(this.firstNameField, viewModelFirstNameValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameField, viewModelLastNameValue);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            TextViewBindingAdapter.setText(this.emailField, viewModelEmailValue);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // May receive null when the view model or its flow is missing.
            this.mboundView6.setLoading(viewModelIsLoadingValue);
        }
        // Runs after setLoading so the included view applies the new value in this same pass.
        executeBindingsOn(this.mboundView6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding counts as pending here too.
        if (this.mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask tested in executeBindings(), so the next pass re-reads
            // everything and attaches the listeners.
            mDirtyFlags = 0x100L;
        }
        // Also resets the included binding, so it redraws in the same cascade.
        this.mboundView6.invalidateAll();
        requestRebind();
    }

    /** Public for its two-way listeners (ButtonClickListener), which rebind it after the terms box changes. */
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }
}
