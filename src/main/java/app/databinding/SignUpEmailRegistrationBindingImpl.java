/*
 * Binds a SignUpEmailRegistrationVM to the email verification layout: it enables the next button,
 * drives an included loading indicator and fills a hint text with the view model's email. The view
 * model is observable slot 0, and its loading and can-enter-phone-number flows are slots 1 and 2.
 * onFieldChange turns their notifications into dirty bits 1, 8, 2 and 4, setViewModel sets bit 1
 * and invalidateAll sets bit 16. executeBindings recomputes only the values whose mask meets the
 * current flags.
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

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.auth.signup.email.SignUpEmailRegistrationVM;
import com.mukesh.OtpView;


public final class SignUpEmailRegistrationBindingImpl extends SignUpEmailRegistrationBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(9);

    /**
     * Maps four view IDs to slots 5 to 8; the OtpView, title and subtitle come from slots 6, 7 and
     * 8.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final LoadingProgressBinding mboundView4;

    static {
        // Slot 2, the FrameLayout, includes view_loading_small, whose binding fills slot 4.
        sIncludes.setIncludes(2, new String[]{"view_loading_small"}, new int[]{4}, new int[]{2131558848});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363378, 5);
        sViewsWithIds.put(2131362873, 6);
        sViewsWithIds.put(2131363330, 7);
        sViewsWithIds.put(2131363345, 8);
    }

    public SignUpEmailRegistrationBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass
    private SignUpEmailRegistrationBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[1], (MaterialButton) bindings[3], (OtpView) bindings[6]);
        // Only views found by binding tag have their tags cleared; the ID-mapped views in slots 6
        // to 8 are left alone.
        this.nextButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[2]).setTag(null);
        this.mboundView4 = (LoadingProgressBinding) bindings[4];
        if (this.mboundView4 != null) {
            setContainedBinding(mboundView4);
        }
        this.hintText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask executeBindings tests (19, 21, 25, 31), so it forces all
            // three values to be recomputed.
            this.mDirtyFlags = 16;
        }
        this.mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (129 != i) {
            return false;
        }
        setViewModel((SignUpEmailRegistrationVM) obj);
        return true;
    }

    @Override
    public final void setViewModel(SignUpEmailRegistrationVM signUpEmailRegistrationVM) {
        // Moves observable slot 0 to the new view model, so its property notifications reach
        // onFieldChange and the previous one stops being observed.
        updateRegistration(0, signUpEmailRegistrationVM);
        this.mViewModel = signUpEmailRegistrationVM;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the view model: fieldId 0 (all properties) sets bit 1, which recomputes
        // everything, and property 27 sets bit 8, which touches only the hint. Slots 1 and 2 are
        // the two flows, bits 2 and 4.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                if (fieldId == 27) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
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
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SignUpEmailRegistrationVM signUpEmailRegistrationVM = this.mViewModel;
        boolean enabled;
        String hint;
        Boolean loading;
        // Mask 19 is bits 1, 2 and 16 for loading, 25 is 1, 8 and 16 for the hint, and 21 is 1, 4
        // and 16 for the button; for example, a property-27 change gives flags 8, so only 8 & 25
        // is nonzero and only the hint is rebuilt.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 19) != 0) {
                kotlinx.coroutines.flow.StateFlow loadingState = signUpEmailRegistrationVM != null ? signUpEmailRegistrationVM.getLoadingState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingState);
                loading = loadingState != null ? (Boolean) ((StateFlow) loadingState).getValue() : null;
            } else {
                loading = null;
            }
            if ((25 & dirtyFlags) != 0) {
                String email = signUpEmailRegistrationVM != null ? signUpEmailRegistrationVM.getEmail() : null;
                // Formats a string resource with the email as its argument, using the hint view's
                // resources.
                hint = this.hintText.getResources().getString(2132018533, email);
            } else {
                hint = null;
            }
            if ((dirtyFlags & 21) != 0) {
                kotlinx.coroutines.flow.StateFlow canEnterPhoneNumber = signUpEmailRegistrationVM != null ? signUpEmailRegistrationVM.getCanEnterPhoneNumber() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, canEnterPhoneNumber);
                // A null view model or flow value unboxes to false, leaving the next button
                // disabled.
                enabled = ViewDataBinding.safeUnbox(canEnterPhoneNumber != null ? (Boolean) ((StateFlow) canEnterPhoneNumber).getValue() : null);
            } else {
                enabled = false;
            }
        } else {
            hint = null;
            loading = null;
            enabled = false;
        }
        // Setters reuse their value's mask, so the null and false defaults above are never written
        // to a view.
        if ((21 & dirtyFlags) != 0) {
            this.nextButton.setEnabled(enabled);
        }
        if ((19 & dirtyFlags) != 0) {
            this.mboundView4.setLoading(loading);
        }
        if ((25 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.hintText, hint);
        }
        // Runs the included loading binding after its loading value has been set.
        executeBindingsOn(this.mboundView4);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }
}
