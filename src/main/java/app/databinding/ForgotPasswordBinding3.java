/*
 * Binds a password-reset form to a ForgotPasswordVM: two text fields, a submit button and an
 * included loading indicator. executeBindings registers the view model's four StateFlows as local
 * slots 0 to 3, and onFieldChange turns their emissions into dirty bits 1, 2, 4 and 8.
 * setViewModel adds bit 16, and invalidateAll sets bit 32, which also installs the click listener
 * and text watchers. Edits flow back through the two ForgotPasswordFieldListener instances, and a
 * click on the submit button calls resetPassword.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import callback.ClickHandler;
import callback.ClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordVM;


public final class ForgotPasswordBinding3 extends ForgotPasswordBinding2 implements ClickHandler {

    /**
     * Sized for the 13 binding slots; slot 3 includes the view_loading_small layout, whose binding
     * lands in slot 5.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(13);

    /**
     * Maps view IDs to slots 6 to 12 so mapBindings finds those views by ID instead of by binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Index 0 reads mEmailField into confirmPassword; index 1 reads mPhoneField into password.
     */
    public final ForgotPasswordFieldListener passwordListener = new ForgotPasswordFieldListener(this, 0);
    public final ForgotPasswordFieldListener emailListener = new ForgotPasswordFieldListener(this, 1);
    /**
     * -1 marks everything dirty until the constructor's invalidateAll() call replaces it with 32.
     */
    public long mDirtyFlags = -1;
    public final LoadingProgressBinding mboundView5;
    public final ClickListener mClickListener;

    static {
        sIncludes.setIncludes(3, new String[]{"view_loading_small"}, new int[]{5}, new int[]{2131558848});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363378, 6);
        sViewsWithIds.put(2131363371, 7);
        sViewsWithIds.put(2131363332, 8);
        sViewsWithIds.put(2131363333, 9);
        sViewsWithIds.put(2131363334, 10);
        sViewsWithIds.put(2131363165, 11);
        sViewsWithIds.put(2131363154, 12);
    }

    public ForgotPasswordBinding3(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 13, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass
    private ForgotPasswordBinding3(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[4], (TextInputEditText) bindings[2], (TextInputEditText) bindings[1], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        this.mSubmitButton.setTag(null);
        this.mEmailField.setTag(null);
        this.mPhoneField.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[3]).setTag(null);
        this.mboundView5 = (LoadingProgressBinding) bindings[5];
        if (this.mboundView5 != null) {
            // Makes the included loading binding route its rebind requests through this binding.
            setContainedBinding(mboundView5);
        }
        setRootTag(view);
        // Created before invalidateAll so the first full pass has a listener to install on the
        // submit button.
        this.mClickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask executeBindings tests (49, 50, 52, 56), so this single bit
            // recomputes all four flows and also installs the listeners.
            this.mDirtyFlags = 32;
        }
        this.mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 129 is the id setViewModel reports through notifyPropertyChanged; any other id returns
        // false, so the caller knows it was not taken.
        if (129 != i) {
            return false;
        }
        setViewModel((ForgotPasswordVM) obj);
        return true;
    }

    @Override
    public final void setViewModel(ForgotPasswordVM forgotPasswordVM) {
        // The view model itself is not registered as observable; only its four flows are, inside
        // executeBindings.
        this.mViewModel = forgotPasswordVM;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy-and-clear under the lock, so changes signalled while views are updated set new
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ForgotPasswordVM forgotPasswordVM = this.mViewModel;
        Boolean loading = null;
        String confirmPasswordText;
        String passwordText;
        boolean enabled;
        // Example: confirmPassword emits, onFieldChange sets bit 1, and here 1 & 49 is nonzero, so
        // its text is read, while 1 & 50, 1 & 52 and 1 & 56 are zero, so the other values keep
        // their defaults and their setters below are skipped.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {
                StateFlow confirmPassword = forgotPasswordVM != null ? forgotPasswordVM.confirmPassword : null;
                // Points slot 0 at the current flow, or clears it when the view model is null; the
                // slot numbers here are the localFieldId values onFieldChange receives.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, confirmPassword);
                confirmPasswordText = confirmPassword != null ? (String) confirmPassword.getValue() : null;
            } else {
                confirmPasswordText = null;
            }
            if ((dirtyFlags & 50) != 0) {
                StateFlow password = forgotPasswordVM != null ? forgotPasswordVM.password : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, password);
                passwordText = password != null ? (String) password.getValue() : null;
            } else {
                passwordText = null;
            }
            if ((dirtyFlags & 52) != 0) {
                kotlinx.coroutines.flow.StateFlow changePasswordEnabled = forgotPasswordVM != null ? forgotPasswordVM.getChangePasswordEnabled() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, changePasswordEnabled);
                // A null view model or flow value unboxes to false, which disables the button.
                enabled = ViewDataBinding.safeUnbox(changePasswordEnabled != null ? (Boolean) ((StateFlow) changePasswordEnabled).getValue() : null);
            } else {
                enabled = false;
            }
            if ((dirtyFlags & 56) != 0) {
                kotlinx.coroutines.flow.StateFlow loadingState = forgotPasswordVM != null ? forgotPasswordVM.getLoadingState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, loadingState);
                if (loadingState != null) {
                    loading = (Boolean) ((StateFlow) loadingState).getValue();
                }
            }
        } else {
            loading = null;
            confirmPasswordText = null;
            passwordText = null;
            enabled = false;
        }
        // Each view setter uses the same mask as its value, so the defaults above never overwrite
        // a view that was not recomputed.
        if ((dirtyFlags & 52) != 0) {
            this.mSubmitButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 32) != 0) {
            this.mSubmitButton.setOnClickListener(this.mClickListener);
            // Installed only on bit 32; the listener fires after each edit and pushes the text
            // back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.mEmailField, null, null, null, this.passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.mPhoneField, null, null, null, this.emailListener);
        }
        if ((dirtyFlags & 49) != 0) {
            // TextViewBindingAdapter.setText skips the write when the content is unchanged, so a
            // value the watcher just pushed back does not reset the field.
            TextViewBindingAdapter.setText(this.mEmailField, confirmPasswordText);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.mPhoneField, passwordText);
        }
        if ((dirtyFlags & 56) != 0) {
            this.mboundView5.setLoading(loading);
        }
        executeBindingsOn(this.mboundView5);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slots 0 to 3 map to bits 1, 2, 4 and 8; fieldId 0 is the whole-value change a StateFlow
        // reports, other ids are ignored, and returning true makes ViewDataBinding schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int i) {
        ForgotPasswordVM forgotPasswordVM = this.mViewModel;
        // The click id is ignored, and with no view model the click does nothing.
        if (forgotPasswordVM != null) {
            forgotPasswordVM.resetPassword();
        }
    }
}
