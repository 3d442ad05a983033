/*
 * Binds an EmailVerificationVM and two strings to an email-verification screen: a submit button,
 * an email field, title and subtitle texts and an included loading layout. The view model sits in
 * observable slot 2, and executeBindings registers its canSubmit and loading StateFlows in slots 0
 * and 1 so their emissions return through onFieldChange. A submit click calls resendVerification,
 * and each edit of the email field is pushed to the view model's setEmail. Bits: 1 canSubmit, 2
 * loading, 4 a new view model, 8 setTitle, 16 setEmail, 32 view model field 27, 64 a full
 * invalidation.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBindingKtx;
import callback.ClickHandler;
import callback.ClickListener;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.listeners.OnChangeListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.common.verifyemail.EmailVerificationVM;

public final class VerifyEmailBinding extends EmailInputBinding implements ClickHandler, OnChangeListener.Listener {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    /**
     * Set by the field initialiser, so the flags read -1 from the moment the superclass
     * constructor returns until invalidateAll sets 64.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBinding mLoadingInclude;
    public final ClickListener mClickListener;
    public final OnChangeListener mCallback = new OnChangeListener(this, 8);

    static {
        sIncludes = new IncludedLayouts(8);
        // The root, slot 0, includes view_loading with its binding in slot 5; sViewIds puts
        // container and separator in slots 6 and 7, for eight slots in all.
        sIncludes.setIncludes(0, new String[]{"view_loading"}, new int[]{5}, new int[]{R.layout.view_loading});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.container, 6);
        sViewIds.put(R.id.separator, 7);
    }

    public VerifyEmailBinding(View root) {
        this(root, mapBindings(null, root, 8, sIncludes, sViewIds));
    }

    private VerifyEmailBinding(View root, Object[] bindings) {
        super(
                null, root,
                (MaterialButton) bindings[4],
                (TextInputEditText) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextInputLayout) bindings[6]
        );
        this.submitButton.setTag(null);
        this.emailField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The include's binding is made a child of this one, so its rebinds run through this
        // binding.
        this.mLoadingInclude = (ProgressBinding) bindings[5];
        if (this.mLoadingInclude != null) {
            setContainedBinding(mLoadingInclude);
        }

        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        // Assigned before invalidateAll requests the first pass, which attaches it to the submit
        // button under bit 64.
        this.mClickListener = new ClickListener(1, 0, this);
        this.invalidateAll();
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the loading include also counts as pending here.
        if (this.mLoadingInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 64L;
        }

        // The include is invalidated too, so a full redraw covers both bindings.
        this.mLoadingInclude.invalidateAll();
        this.requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeEmailState((StateFlow)object, fieldId);
            case 1:
                return this.onChangeLoadingState((StateFlow)object, fieldId);
            case 2:
                return this.onChangeViewModel((EmailVerificationVM)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeEmailState(StateFlow EmailState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLoadingState(StateFlow LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModel(EmailVerificationVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId != 27) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        }
    }

    @Override // ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        this.mLoadingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override // ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 129, 121 and 115 route to setViewModel, setTitle and setEmail; other ids return
        // false.
        if (129 == variableId) {
            this.setViewModel((EmailVerificationVM)variable);
        } else if (121 == variableId) {
            this.setTitle((String)variable);
        } else {
            if (115 != variableId) {
                return false;
            }

            this.setEmail((String)variable);
        }

        return true;
    }

    @Override // app.databinding.EmailInputBinding
    public final void setEmail(String emailTitle) {
        // Stored in the field named password, which executeBindings writes to titleView under mask
        // 80.
        this.password = emailTitle;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override // app.databinding.EmailInputBinding
    public final void setTitle(String title) {
        // Stored in the field named email, which executeBindings writes to subtitleView under mask
        // 72.
        this.email = title;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override // app.databinding.EmailInputBinding
    public final void setViewModel(EmailVerificationVM verificationVM) {
        // Moves slot 2's listener to the new view model, so its field 0 and field 27 changes reach
        // onChangeViewModel.
        this.updateRegistration(2, verificationVM);
        this.viewModel = verificationVM;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override // app.callbacks.ClickHandler
    public final void onClick(int name) {
        EmailVerificationVM viewModel = this.viewModel;
        // The click id is ignored, and with no view model bound the click does nothing.
        if (viewModel != null) {
            viewModel.resendVerification();
        }

    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        String emailTitle;
        long dirtyFlags;
        String formsEmailPlaceholder;
        StateFlow canSubmit;
        Boolean loadingVal;
        StateFlow loading;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EmailVerificationVM viewModel = this.viewModel;
        emailTitle = this.email;
        // Stays false unless mask 69 is hit. safeUnbox also turns a null value into false, so with
        // no view model the submit button is disabled.
        boolean continueRecovery = (boolean) false;
        String formsAccountEmail = null;
        formsEmailPlaceholder = this.password;
        canSubmit = null;
        loadingVal = null;
        loading = null;
        if ((103L & dirtyFlags) != 0L) {
            if ((69L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    canSubmit = viewModel.getCanSubmit();
                }

                // Moves slot 0's collection to the current view model's canSubmit flow, or to null
                // when there is none. A new value then arrives as onFieldChange(0, flow, 0) and
                // sets bit 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, canSubmit);
                continueRecovery = ViewDataBinding.safeUnbox(canSubmit != null ? (Boolean) canSubmit.getValue() : null);
            }

            if ((70L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }

                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loading);
                // Left null when there is no flow, and handed to the include as is.
                loadingVal = loading != null ? (Boolean) loading.getValue() : null;
            }

            if ((100L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    formsAccountEmail = viewModel.getEmail();
                }
            }
        }

        long state = dirtyFlags & 72;
        long titleFlags = dirtyFlags & 80;
        if ((69L & dirtyFlags) != 0L) {
            this.submitButton.setEnabled(continueRecovery);
        }

        if ((64L & dirtyFlags) != 0L) {
            this.submitButton.setOnClickListener(this.mClickListener);
            // mCallback goes in as the text-attribute-changed listener, so each edit calls
            // _internalCallbackOnChange; the before, on and after watchers are null.
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, this.mCallback);
        }

        if ((100L & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what the field already shows, so
            // reloading the email after the user's own edit leaves the cursor in place.
            TextViewBindingAdapter.setText(this.emailField, formsAccountEmail);
        }

        if ((70L & dirtyFlags) != 0L) {
            this.mLoadingInclude.setLoading(loadingVal);
        }

        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, formsEmailPlaceholder);
        }

        if (state != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, emailTitle);
        }

        // The include runs its own pending bindings in this same pass, after the loading value was
        // handed to it above.
        executeBindingsOn(this.mLoadingInclude);
    }

    /** The email field's text watcher (source 8): the typed text goes back into the view model's email. */
    @Override
    public final void _internalCallbackOnChange(int sourceId) {
        // Reads the field's current text as a String at the moment of the edit.
        String email = TextViewBindingAdapter.getTextString(this.emailField);
        EmailVerificationVM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.setEmail(email);
        }
    }
}
