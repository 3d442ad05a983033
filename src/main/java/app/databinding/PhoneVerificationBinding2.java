/*
 * Concrete binding for the phone-verification screen with an included loading view. Setters store
 * the view model, title and phone number and mark bits. The view model's isPhoneValid and
 * isLoading StateFlows are registered during executeBindings, and their emissions come back
 * through onFieldChange as further bits. executeBindings reads the flags once, recomputes only the
 * values whose bits are set, writes them to the button, text views and loading include, and then
 * runs the include's bindings.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.melvedor.drarolio.ui.common.verifyphone.PhoneVerificationVM;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds the phone-verification layout. Dirty bits: 1 is the isPhoneValid flow, 2 is the isLoading
 * flow, 4 is viewModel, 8 is title, 16 is phoneNumber and 32 is a full rebind.
 */
public final class PhoneVerificationBinding2 extends PhoneVerificationBinding {
    /**
     * One include at root index 0: the loading layout goes to slot 4 of the eight-slot array.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(8);
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call then replaces it with 32.
     */
    public long dirtyFlags = -1;
    public final ProgressBinding loadingBinding;

    static {
        includes.setIncludes(0, new String[]{"view_loading"}, new int[]{4}, new int[]{2131558846});
        // Slots 5 to 7 are found by view id; the constructor reads them as the country picker, the
        // input layout and the edit text.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362210, 5);
        viewsWithIds.put(2131363167, 6);
        viewsWithIds.put(2131362343, 7);
    }

    public PhoneVerificationBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, includes, viewsWithIds));
    }

    private PhoneVerificationBinding2(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[3], (CountryCodePicker) bindings[5], (TextView) bindings[2], (TextInputEditText) bindings[7], (TextView) bindings[1]);
        MaterialButton materialButton = (MaterialButton) bindings[3];
        CountryCodePicker countryCodePicker = (CountryCodePicker) bindings[5];
        TextView textView = (TextView) bindings[2];
        TextInputEditText textInputEditText = (TextInputEditText) bindings[7];
        TextInputLayout textInputLayout = (TextInputLayout) bindings[6];
        actionButton.setTag(null);
        messageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the include as contained routes its rebind requests through this binding.
        ProgressBinding progressBinding = (ProgressBinding) bindings[4];
        this.loadingBinding = progressBinding;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        timerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The flow registrations collect through a lifecycle owner, so the include gets the same
        // owner as this binding.
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the loading include also counts.
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Only the full-rebind bit is set here. The included binding is reset as well before requestRebind()
        // runs.
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i6) {
        // Slot 0 is the field passed with isPhoneValid in executeBindings(), and slot 1 the one passed with
        // isLoading. Only property id 0 on either sets a bit.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            StateFlow flowHolder = (StateFlow) obj;
            if (i6 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        StateFlow flowHolder2 = (StateFlow) obj;
        if (i6 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids: 129 view model, 121 title, 115 phone number; other ids return false.
        if (129 == i) {
            setViewModel((PhoneVerificationVM) obj);
        } else if (121 == i) {
            setTitle((String) obj);
        } else {
            if (115 != i) {
                return false;
            }
            setPhoneNumber((String) obj);
        }
        return true;
    }

    @Override
    public final void setPhoneNumber(String str) {
        this.mPhoneNumber = str;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // Bit 16 and property id 115; the number reaches messageView on the next rebind.
        notifyPropertyChanged(115);
        requestRebind();
    }

    @Override
    public final void setViewModel(PhoneVerificationVM phoneVerificationVM) {
        // Only stores the model. The flows of the new view model are registered on the next
        // executeBindings, where bit 4 re-registers slots 0 and 1.
        this.mViewModel = phoneVerificationVM;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        Boolean bool;
        boolean z;
        Boolean bool2;
        long j;
        StateFlow flowField;
        StateFlow flowField2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PhoneVerificationVM phoneVerificationVM = this.mViewModel;
        String str2 = this.mTitle;
        String str3 = this.mPhoneNumber;
        z = false;
        bool = null;
        // 39 is 32|4|2|1, which covers both flow blocks below.
        if ((39 & j) != 0) {
            // 37 is 32|4|1. With no view model the field is null, and z comes from ViewDataBinding.F on a
            // null value.
            if ((37 & j) != 0) {
                if (phoneVerificationVM != null) {
                    flowField2 = phoneVerificationVM.isPhoneValid();
                } else {
                    flowField2 = null;
                }
                // Re-registering slot 0 drops the previous flow and starts observing this one;
                // passing null clears the slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flowField2);
                if (flowField2 != null) {
                    bool2 = (Boolean) ((StateFlow) flowField2).getValue();
                } else {
                    bool2 = null;
                }
                z = ViewDataBinding.safeUnbox(bool2);
            }
            // 38 is 32|4|2. Without a view model, bool stays null and the include receives
            // setLoading(null).
            if ((38 & j) != 0) {
                if (phoneVerificationVM != null) {
                    flowField = phoneVerificationVM.isLoading();
                } else {
                    flowField = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flowField);
                if (flowField != null) {
                    bool = (Boolean) ((StateFlow) flowField).getValue();
                }
            }
        }
        // Example: setViewModel alone gives flags 4; 37&4 and 38&4 re-read both flows and set the
        // button and loading state, while 48&4 and 40&4 are 0, so both texts stay.
        if ((37 & j) != 0) {
            this.actionButton.setEnabled(z);
        }
        // 48 is 32|16: the phone number is shown in messageView.
        if ((48 & j) != 0) {
            TextViewBindingAdapter.setText(this.messageView, str3);
        }
        if ((38 & j) != 0) {
            this.loadingBinding.setLoading(bool);
        }
        // 40 is 32|8: the title is shown in timerView. Example: setTitle("x") alone gives flags 8;
        // only 40&8 is nonzero, so neither flow is read and only timerView changes.
        if ((40 & j) != 0) {
            TextViewBindingAdapter.setText(this.timerView, str2);
        }
        // The loading include's bindings run on every pass, even when none of this binding's bits were set.
        executeBindingsOn(this.loadingBinding);
    }

    /**
     * Bit 8 and property id 121; the text goes to timerView on the next rebind.
     */
    @Override
    public final void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(121);
        requestRebind();
    }
}
