/*
 * Binds a forgot-password screen to a ForgotPasswordVM. executeBindings reads three StateFlows of
 * the view model (next enabled, email, loading state) and registers them in observation slots 0, 1
 * and 2. It pushes their values to the secondary button, the email field and an included loading
 * binding, and each emission returns through onFieldChange as a dirty bit. User input flows the
 * other way: the text watcher writes typed text into vm.email, and a click on the secondary button
 * calls loadMaskedAddresses. The included binding is kept in step for lifecycle owner,
 * invalidation, pending state and execution.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordVM;

import callback.ClickListener;
import callback.ClickHandler;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;
import listeners.OnChangeListener;

public final class ForgotPasswordBinding extends ForgotPasswordBindingBase implements ClickHandler, OnChangeListener.Listener {
    /**
     * Sized for nine bound views; the include at index 2 places the view_loading_small binding at
     * index 4.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;

    /**
     * Field initializers run before the constructor body, so this watcher exists when
     * invalidateAll requests the first bind that attaches it.
     */
    public final OnChangeListener mCallback127 = new OnChangeListener(this, 9);

    // Bits: 1 next enabled, 2 email, 4 loading state, 8 view model, 16 initial bind.
    public long mDirtyFlags = -1L;

    public final LoadingProgressBinding mcontainedBinding;

    public final ClickListener mCallback126;

    static {
        sIncludes.setIncludes(2, new String[]{"view_loading_small"}, new int[]{4}, new int[]{2131558848});
        // These four views get indexes 5 to 8 by view id, not by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363273, 5);
        sViewsWithIds.put(2131363272, 6);
        sViewsWithIds.put(2131363158, 7);
        sViewsWithIds.put(2131362088, 8);
    }

    public ForgotPasswordBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordBinding(View view, Object[] arrayOfObject) {
        super(null, view, (MaterialButton) arrayOfObject[8], (MaterialButton) arrayOfObject[3],
                (FrameLayout) arrayOfObject[2], (TextInputEditText) arrayOfObject[1],
                (TextInputLayout) arrayOfObject[7]);
        secondaryButton.setTag(null);
        loadingLayout.setTag(null);
        emailInput.setTag(null);
        ((ConstraintLayout) arrayOfObject[0]).setTag(null);
        // The included loading binding comes from index 4; setContainedBinding links it to this
        // binding.
        mcontainedBinding = (LoadingProgressBinding) arrayOfObject[4];
        if (mcontainedBinding != null) {
            setContainedBinding(mcontainedBinding);
        }
        setRootTag(view);
        // Built before invalidateAll, so the first bind, with bit 16, can attach it as the click
        // listener.
        mCallback126 = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int pos) {
        boolean changed = false;
        // The slot id picks the bit: slot 0, the next-enabled flow, marks bit 1; slot 1, the email
        // flow, marks bit 2; slot 2, the loading flow, marks bit 4. Only property 0 counts.
        switch (id) {
            case 0:
                if (pos == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                if (pos == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            case 2:
                if (pos == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding is given the same lifecycle owner as this one.
        mcontainedBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int id, Object obj) {
        boolean bool;
        if (129 == id) {
            setViewModel((ForgotPasswordVM) obj);
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    @Override
    public final void setViewModel(ForgotPasswordVM var) {
        // The view model itself is not observed; its flows are re-registered in the next
        // executeBindings through bit 8.
        viewModel = var;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        ForgotPasswordVM vm = viewModel;
        // Clicks are ignored while no view model is set.
        if (vm != null) {
            vm.loadMaskedAddresses();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ForgotPasswordVM vm = viewModel;
        boolean nextButtonEnabled = false;
        Boolean localloadingState = null;
        String localEmail = null;
        // Mask 0x1f is all five bits. Each flow is re-read when it emits, when the view model
        // changes (8) or on a full rebind (16).
        if ((flags & 0x1fL) != 0L) {
            // Example: 0x19 is bits 1, 8 and 16, so a loading emission (bit 4) alone skips this
            // block.
            if ((flags & 0x19L) != 0L) {
                StateFlow localNextButtonEnabled;
                if (vm != null) {
                    localNextButtonEnabled = vm.getNextEnabledForEnterEmail();
                } else {
                    localNextButtonEnabled = null;
                }
                // Rebinds slot 0 to the current flow, so a replaced view model stops feeding the
                // old one; a null flow leaves the slot unobserved.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, localNextButtonEnabled);
                // A missing flow or a null value gives a disabled button, since safeUnbox turns
                // null into false.
                nextButtonEnabled = ViewDataBinding.safeUnbox(localNextButtonEnabled != null
                        ? (Boolean) ((StateFlow) localNextButtonEnabled).getValue()
                        : null);
            }
            if ((flags & 0x1aL) != 0L) {
                StateFlow emailState;
                if (vm != null) {
                    emailState = vm.email;
                } else {
                    emailState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, emailState);
                if (emailState != null) {
                    localEmail = (String) emailState.getValue();
                } else {
                    localEmail = null;
                }
            } else {
                localEmail = null;
            }
            if ((flags & 0x1cL) != 0L) {
                StateFlow loadingState;
                if (vm != null) {
                    loadingState = vm.getLoadingState();
                } else {
                    loadingState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, loadingState);
                if (loadingState != null) {
                    // The loading value stays a Boolean and may be null when passed to setLoading.
                    localloadingState = (Boolean) ((StateFlow) loadingState).getValue();
                }
            }
        } else {
            localloadingState = null;
        }
        if ((flags & 0x19L) != 0L) {
            secondaryButton.setEnabled(nextButtonEnabled);
        }
        if ((flags & 0x10L) != 0L) {
            secondaryButton.setOnClickListener(mCallback126);
            // Listeners are attached only on the initial bind, so setViewModel does not attach them
            // again.
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, mCallback127);
        }
        if ((flags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(emailInput, localEmail);
        }
        if ((flags & 0x1cL) != 0L) {
            mcontainedBinding.setLoading(localloadingState);
        }
        // Runs the included binding's pending work in this same pass, after setLoading has marked
        // it.
        executeBindingsOn(mcontainedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts.
        if (mcontainedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask, so this alone makes the next pass rebind everything; the
            // included binding is invalidated alongside.
            mDirtyFlags = 16L;
        }
        mcontainedBinding.invalidateAll();
        requestRebind();
    }

    /** The email field's text watcher (source 9): the typed text goes back into the view model's email. */
    @Override
    public final void _internalCallbackOnChange(int sourceId) {
        String email = TextViewBindingAdapter.getTextString(emailInput);
        ForgotPasswordVM vm = viewModel;
        // Setting the flow emits the changed text, which comes back through slot 1 as bit 2 and
        // rebinds the field from the flow.
        if (vm != null && vm.email != null) {
            ((kotlinx.coroutines.flow.MutableStateFlow) vm.email).setValue(email);
        }
    }
}
