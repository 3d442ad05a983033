/*
 * Binds a SignUpEmailRegistrationVM to an email-entry screen with two-way email text. The
 * canProceedWithEmail flow enables the next button, the loading flow drives the included loading
 * binding, and the view model's email fills the input. Typing goes back through mCallback to
 * setEmail, and a click on the next button calls submitEmail through onClick. The dirty bits are 1
 * for the can-proceed flow, 2 for the view model, 4 for the loading flow, 8 for an email property
 * change and 16 for a full refresh, which also attaches the click listener and the text watcher.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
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
import com.melvedor.drarolio.ui.auth.signup.email.SignUpEmailRegistrationVM;

import callback.ClickHandler;
import callback.ClickListener;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.listeners.OnChangeListener;

public final class SignUpEmailBinding2
extends SignUpEmailBinding implements ClickHandler, OnChangeListener.Listener {

    /**
     * An 8-slot table with one include at slot 2, whose binding mapBindings places in slot 4 for
     * loadingIncludes.
     */
    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Set on the next button during the bit-16 pass; this class is its ClickHandler, and its
     * onClick submits the email.
     */
    public final ClickListener listener;

    /**
     * Installed as the email input's text watcher during the bit-16 pass, with this class as its
     * listener.
     */
    public final OnChangeListener mCallback = new OnChangeListener(this, 12);

    /**
     * Starts with every bit set; the constructor's final invalidateAll() narrows it to 16.
     */
    public long dirtyFlags = -1L;

    public final LoadingProgressBinding loadingIncludes;

    static {
        SparseIntArray sparseIntArray;
        IncludedLayouts includedLayouts = new IncludedLayouts(8);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{"view_loading_small"}, new int[]{4}, new int[]{2131558848});
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131363273, 5);
        sparseIntArray.put(2131363272, 6);
        sparseIntArray.put(2131363158, 7);
    }

    public SignUpEmailBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and shared with the superclass constructor
    private SignUpEmailBinding2(View view, Object[] arrobject) {
        super((DataBindingComponent)null, view, (MaterialButton)arrobject[3], (FrameLayout)arrobject[2], (TextInputEditText)arrobject[1], (TextInputLayout)arrobject[7]);
        LoadingProgressBinding loadingProgressBinding = (LoadingProgressBinding)arrobject[4];
        this.loadingIncludes = loadingProgressBinding;
        if (loadingProgressBinding != null) {
            // Ties the loading binding to this one, so it is rebound as part of this binding's
            // passes.
            setContainedBinding(loadingProgressBinding);
        }
        this.nextButton.setTag(null);
        ((FrameLayout)arrobject[2]).setTag(null);
        this.emailInput.setTag(null);
        ((ConstraintLayout)arrobject[0]).setTag(null);
        this.setRootTag(view);
        // Built before invalidateAll() runs, because the bit-16 pass attaches it to the next button.
        this.listener = new ClickListener(1, 0, this);
        this.invalidateAll();
    }

    /**
     * Slot 0 is the can-proceed flow (bit 1) and slot 2 the loading flow (bit 4). Slot 1 is the
     * view model itself: field 0 sets bit 2 and property id 27 sets bit 8. Example: property 27
     * gives bit 8, which matches only mask 0x1a, so only the email text is rewritten.
     */
    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        boolean bl = false;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return false;
                }
                object = (StateFlow)object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        bl = true;
                    }
                }
                return bl;
            }
            object = (SignUpEmailRegistrationVM)object;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            }
            if (n2 != 27) return false;
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        object = (StateFlow)object;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                bl = true;
            }
        }
        return bl;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingIncludes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Only variable id 129 is accepted; any other id returns false.
        boolean bl = 129 == n;
        if (bl) {
            this.setViewModel((SignUpEmailRegistrationVM)object);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setViewModel(SignUpEmailRegistrationVM viewModel) {
        // Registers the new view model as observed slot 1, replacing the previous one, so its
        // property changes reach onFieldChange.
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is part of 0x13, 0x16 and 0x1a, so a new view model refreshes the button, the
            // loading state and the email text.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(129);
        this.requestRebind();
    }

    @Override
    public final void onClick(int n) {
        SignUpEmailRegistrationVM signUpEmailRegistrationVM = this.viewModel;
        // Without a view model a click does nothing.
        if (signUpEmailRegistrationVM != null) {
            signUpEmailRegistrationVM.submitEmail();
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignUpEmailRegistrationVM signUpEmailRegistrationVM = this.viewModel;
        Boolean bl = null;
        String string2 = null;
        boolean bl2 = false;
        if ((0x1fL & l) != 0) {
            StateFlow object;
            if ((l & 0x13L) != 0) {
                // With no view model the flow is null, its registration is dropped, and the button
                // ends up disabled because null unboxes to false.
                object = signUpEmailRegistrationVM != null ? signUpEmailRegistrationVM.getCanProceedWithEmail() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, object);
                Boolean bl3 = object != null ? (Boolean)((StateFlow) object).getValue() : null;
                bl2 = ViewDataBinding.safeUnbox(bl3);
            }
            if ((l & 0x16L) != 0) {
                object = signUpEmailRegistrationVM != null ? signUpEmailRegistrationVM.getLoadingState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, object);
                bl = object != null ? (Boolean)((StateFlow) object).getValue() : null;
            }
            // The email is read for bits 2, 8 or 16 and stays null without a view model.
            if ((l & 0x1aL) != 0 && signUpEmailRegistrationVM != null) {
                string2 = signUpEmailRegistrationVM.getEmail();
            }
        }
        if ((0x13L & l) != 0) {
            this.nextButton.setEnabled(bl2);
        }
        // Only invalidateAll sets bit 16, so the click listener and text watcher are attached in a
        // full refresh and not on later changes.
        if ((l & 0x10L) != 0) {
            this.nextButton.setOnClickListener(this.listener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.mCallback);
        }
        if ((l & 0x1aL) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so an echo of typed text does not rewrite it.
            TextViewBindingAdapter.setText(this.emailInput, string2);
        }
        if ((l & 0x16L) != 0) {
            this.loadingIncludes.setLoading(bl);
        }
        // Runs the included binding's pending pass after its loading value has been set above.
        executeBindingsOn(this.loadingIncludes);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending work when only the included loading binding is dirty.
        if (this.loadingIncludes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so the next pass reads everything
            // and installs the listeners; the include is invalidated as well.
            this.dirtyFlags = 16L;
        }
        this.loadingIncludes.invalidateAll();
        this.requestRebind();
    }

    /** The email field's text watcher (source 12): the typed text goes back into the view model's email. */
    @Override
    public final void _internalCallbackOnChange(int sourceId) {
        // The current text is read on each change; without a view model it is dropped.
        String email = TextViewBindingAdapter.getTextString(this.emailInput);
        SignUpEmailRegistrationVM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.setEmail(email);
        }
    }
}
