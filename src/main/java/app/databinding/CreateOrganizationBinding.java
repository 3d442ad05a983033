/*
 * Binds an organization-name form. The text input shows the view model's organization name and
 * writes edits back through a text watcher, the button follows the model's submit-enabled flow,
 * and an included loading layout follows its loading flow. setViewModel and the flow registrations
 * record change bits in mDirtyFlags. executeBindings takes and clears those bits under the lock,
 * re-reads only the affected values, pushes them into the views and then runs the included
 * binding's own pass. Field slots 0, 1 and 2 are the submit flow, the view model and the loading
 * flow, and onFieldChange dispatches on the same numbers.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melvedor.drarolio.onboarding.welnoro.emailverification.createorg.CreateOrganizationViewModel;

import androidx.databinding.ViewDataBindingKtx;
import adapters.DrawableAdapters;
import listeners.OnChangeListener;
import kotlin.reflect.KProperty;

public final class CreateOrganizationBinding extends CreateOrgEmailBinding implements OnChangeListener.Listener {
    /**
     * Declares one included layout inside the root (slot 0) whose binding lands in slot 3 of the
     * seven-slot array.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    public static final SparseIntArray sIdsToViews;
    /**
     * Text-watcher callback with source id 6, delivered back to _internalCallbackOnChange.
     */
    public final OnChangeListener mCallback15 = new OnChangeListener(this, 6);
    /**
     * Bits: 1 submit flow changed, 2 view model replaced, 4 loading flow changed, 8 view model
     * property 70 changed, 16 full refresh.
     */
    public long mDirtyFlags = -1;
    public final ProgressBinding mboundView3;

    static {
        sIncludes.setIncludes(0, new String[]{"view_loading"}, new int[]{3}, new int[]{2131558846});
        sIdsToViews = new SparseIntArray();
        sIdsToViews.put(2131362216, 4);
        sIdsToViews.put(2131362213, 5);
        sIdsToViews.put(2131362215, 6);
    }

    public CreateOrganizationBinding(View view) {
        this(view, mapBindings(null, view, 7, sIncludes, sIdsToViews));
    }

    private CreateOrganizationBinding(View view, Object[] bindings) {
        super(null, view, (TextInputEditText) bindings[1], (MaterialButton) bindings[2]);
        this.emailInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (ProgressBinding) bindings[3];
        // the included loading layout is bound through this binding
        if (this.mboundView3 != null) {
            setContainedBinding(mboundView3);
        }
        this.createButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModelIsSubmitEnabled((StateFlow) obj, i2);
            case 1:
                return onChangeViewModel((CreateOrganizationViewModel) obj, i2);
            case 2:
                return onChangeViewModelIsLoading((StateFlow) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its own observations follow this screen's
        // lifecycle.
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (129 != i) {
            return false;
        }
        setViewModel((CreateOrganizationViewModel) obj);
        return true;
    }

    private boolean onChangeViewModelIsSubmitEnabled(StateFlow stateObservable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Property 70 of the view model maps to bit 8, which only refreshes the input text; any other
     * non-zero property id is ignored.
     */
    private boolean onChangeViewModel(CreateOrganizationViewModel createOrganizationViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i != 70) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public final void setViewModel(CreateOrganizationViewModel createOrganizationViewModel) {
        // Registering under slot 1 makes later property changes of this model arrive at
        // onFieldChange case 1 and replaces the previous model's registration.
        updateRegistration(1, createOrganizationViewModel);
        this.viewModel = createOrganizationViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreateOrganizationViewModel createOrganizationViewModel = this.viewModel;
        boolean z = false;
        Boolean isLoading = null;
        String text = null;
        // Example: a change in the loading flow alone sets bit 4, so j is 4. Mask 0x16 matches but
        // 0x13 and 0x1a do not, so only the loading branch runs and the button and text stay as
        // they are.
        if ((j & 0x1f) != 0) {
            if ((j & 0x13) != 0) {
                StateFlow submitEnabled = createOrganizationViewModel != null ? createOrganizationViewModel.isSubmitEnabled : null;
                // Re-registering slot 0 with the current model's flow keeps it observing the right
                // flow after a model swap. With a null model the flow is null and the button ends
                // up disabled.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, submitEnabled);
                z = ViewDataBinding.safeUnbox(submitEnabled != null ? (Boolean) ((StateFlow) submitEnabled).getValue() : null);
            }
            if ((j & 0x1a) != 0 && createOrganizationViewModel != null) {
                // The input text is the model's organization name.
                text = createOrganizationViewModel.getOrganizationName();
            }
            if ((j & 0x16) != 0) {
                StateFlow loading = createOrganizationViewModel != null ? createOrganizationViewModel.isLoading() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, loading);
                if (loading != null) {
                    isLoading = (Boolean) ((StateFlow) loading).getValue();
                }
            }
        }
        if ((j & 0x1a) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, text);
        }
        // bit 16 is only set by invalidateAll, so the input is set up once
        if ((j & 0x10) != 0) {
            DrawableAdapters.setupInput(this.emailInput);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.mCallback15);
        }
        if ((j & 0x16) != 0) {
            this.mboundView3.setLoading(isLoading);
        }
        if ((j & 0x13) != 0) {
            this.createButton.setEnabled(z);
        }
        // Runs the included progress binding's pending work in the same pass, after setLoading
        // marked it dirty.
        executeBindingsOn(this.mboundView3);
    }

    private boolean onChangeViewModelIsLoading(StateFlow stateObservable, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a rebind is not skipped while only
        // the child is dirty.
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        // The child is invalidated too, so both bindings do a full pass together.
        this.mboundView3.invalidateAll();
        requestRebind();
    }

    /** The input's text watcher (source 6): the typed text goes back into the model's organization name. */
    @Override
    public final void _internalCallbackOnChange(int sourceId) {
        String text = TextViewBindingAdapter.getTextString(this.emailInput);
        CreateOrganizationViewModel createOrganizationViewModel = this.viewModel;
        if (createOrganizationViewModel != null) {
            createOrganizationViewModel.setOrganizationName(text);
        }
    }
}
