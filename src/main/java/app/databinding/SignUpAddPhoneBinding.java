/*
 * Binds a phone sign-up form: a submit button, a container holding a small loading include, a
 * country code picker and a phone input. Two StateFlows from the view model drive it: one enables
 * the submit button and the other is passed to the loading include. Setters and flow changes set
 * bits in mDirtyFlags, and executeBindings() consumes them, re-registers both flows and then runs
 * the include.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.auth.signup.phone.SignUpAddPhoneNumberVM;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SignUpAddPhoneBinding extends SignUpPhoneNumberBinding {
    /**
     * The bindings array has nine slots. Slot 1, the container, hosts the loading include at index
     * 3.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(9);

    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(1,
                new String[]{"view_loading_small"},
                new int[]{3},
                new int[]{R.layout.view_loading_small});
        // These ids fill indices 4 to 8 so the constructor can cast them. Three of them are kept
        // only in locals.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.submit_container, 4);
        VIEW_IDS.put(R.id.submit_button, 5);
        VIEW_IDS.put(R.id.area_picker, 6);
        VIEW_IDS.put(R.id.country_picker, 7);
        VIEW_IDS.put(R.id.input_phone, 8);
    }

    /**
     * Starts with every bit set. invalidateAll() in the constructor narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    // views
    public final LoadingProgressBinding mLoadingBinding;

    public SignUpAddPhoneBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, INCLUDES, VIEW_IDS));
    }

    private SignUpAddPhoneBinding(View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view at that index has a different type.
        super(null, root, (MaterialButton) bindings[2], (FrameLayout) bindings[1], (CountryCodePicker) bindings[6],
                (TextInputEditText) bindings[8]);
        final TextView submitButtonLabel = (TextView) bindings[5];
        final TextInputLayout countryPicker = (TextInputLayout) bindings[7];
        final TextView submitContainer = (TextView) bindings[4];
        this.submitButton.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The include is declared in this class, so it is stored and registered as a contained
        // binding here.
        this.mLoadingBinding = (LoadingProgressBinding) bindings[3];
        if (this.mLoadingBinding != null) {
            setContainedBinding(mLoadingBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bits are 0x1 for the enableNext flow, 0x2 for the phoneValid flow, 0x4 for the view
            // model and 0x8 for a full pass. Assigning 0x8 replaces any older bits, because a full
            // pass covers all of them.
            mDirtyFlags = 0x8L;
        }
        mLoadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mLoadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 129 is accepted. Any other id returns false.
        if (129 == variableId) {
            setViewModel((SignUpAddPhoneNumberVM) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SignUpAddPhoneNumberVM viewModel) {
        // The view model itself is not observed. A new one sets 0x4, which falls in both flow
        // masks, so both flows are read again.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mLoadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the getEnableNext() flow and slot 1 is the getPhoneValid() flow, and both are
        // registered in executeBindings(). Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableNext((StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneValid((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableNext(StateFlow ViewModelEnableNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneValid(StateFlow ViewModelPhoneValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a change during this pass sets
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SignUpAddPhoneNumberVM viewModel = mViewModel;
        boolean viewModelEnableNextGetValue = false;
        Boolean viewModelPhoneValidValue = null;

        // 0xd covers the full pass, the view model and enableNext, and 0xe covers the full pass,
        // the view model and phoneValid. Example: setViewModel() gives 0x4, which matches both
        // masks, so both flows are fetched and registered in slots 0 and 1.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                StateFlow viewModelEnableNext;
                if (viewModel != null) {
                    viewModelEnableNext = viewModel.getEnableNext();
                } else {
                    viewModelEnableNext = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEnableNext);
                // A null view model, flow or value unboxes to false, so the submit button stays
                // disabled.
                viewModelEnableNextGetValue = ViewDataBinding.safeUnbox(viewModelEnableNext != null
                        ? (Boolean) ((StateFlow) viewModelEnableNext).getValue()
                        : null);
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                StateFlow viewModelPhoneValid;
                if (viewModel != null) {
                    viewModelPhoneValid = viewModel.getPhoneValid();
                } else {
                    viewModelPhoneValid = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPhoneValid);
                if (viewModelPhoneValid != null) {
                    // The value may stay null, and it is passed unchanged to setLoading().
                    viewModelPhoneValidValue =
                            (Boolean) ((StateFlow) viewModelPhoneValid).getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.submitButton.setEnabled(viewModelEnableNextGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.mLoadingBinding.setLoading(viewModelPhoneValidValue);
        }
        // The include runs after this binding's own writes, so the loading value set above takes
        // effect in the same pass.
        executeBindingsOn(mLoadingBinding);
    }
}
