/*
 * Binds a ForgotPasswordVM to its layout through three StateFlows. The token-requested flag
 * enables the submit button, the selected address fills the timer text, and the loading flag
 * drives the included loading binding. A flow emission or setViewModel sets a dirty bit and
 * schedules a rebind. executeBindings then takes and clears the bits under the lock, re-registers
 * the flows it needs and writes only the views whose mask matches. The bits are 1 for the token
 * flow, 2 for the address flow, 4 for the loading flow, 8 for the view model and 16 for a full
 * refresh.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordVM;
import com.melvedor.drarolio.users.models.Address;
import com.mukesh.OtpView;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ForgotPasswordBinding5
extends ForgotPasswordBinding4 {

    /**
     * A 9-slot table with one include at slot 2, whose binding mapBindings places in slot 4 for
     * loadingIncludes.
     */
    public static final IncludedLayouts sIncludes;

    /**
     * Maps view ids that carry no binding expressions to slots 5 to 8, so mapBindings still finds
     * those views.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's final invalidateAll() narrows it to 16.
     */
    public long dirtyFlags = -1L;

    public final LoadingProgressBinding loadingIncludes;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{"view_loading_small"}, new int[]{4}, new int[]{2131558848});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363378, 5);
        sparseIntArray.put(2131362873, 6);
        sparseIntArray.put(2131363346, 7);
        sparseIntArray.put(2131363345, 8);
    }

    public ForgotPasswordBinding5(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and shared with the superclass constructor
    private ForgotPasswordBinding5(View view, Object[] arrobject) {
        // Each cast fixes the view type expected at a slot; if the layout moves a view, the cast
        // throws ClassCastException.
        super((DataBindingComponent)null, view, (TextView)arrobject[8], (TextView)arrobject[7], (TextView)arrobject[1], (MaterialButton)arrobject[3], (OtpView)arrobject[6]);
        LoadingProgressBinding loadingProgressBinding = (LoadingProgressBinding)arrobject[4];
        this.loadingIncludes = loadingProgressBinding;
        // setContainedBinding ties the included binding to this one, so it is rebound as part of
        // this binding's passes.
        if (loadingProgressBinding != null) {
            setContainedBinding(loadingProgressBinding);
        }
        // Clears the tags that mapBindings used to find these views.
        this.submitButton.setTag(null);
        ((LinearLayout)arrobject[0]).setTag(null);
        ((FrameLayout)arrobject[2]).setTag(null);
        this.timerView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * n is the slot given to updateStateFlowRegistration: slot 0 is the token flow (bit 1), slot 1
     * the address flow (bit 2) and slot 2 the loading flow (bit 4). Only field id 0, a whole-value
     * change, marks a bit. Returning true makes the base class schedule a rebind.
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
            object = (StateFlow)object;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    bl = true;
                }
            }
            return bl;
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
        // StateFlow registrations collect only while a lifecycle owner is set, so the owner is
        // passed on to the included binding for its own flows.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingIncludes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Only variable id 129 is accepted; any other id returns false and the value is ignored.
        boolean bl = 129 == n;
        if (bl) {
            this.setViewModel((ForgotPasswordVM)object);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setViewModel(ForgotPasswordVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in every mask of executeBindings(), so a new view model refreshes all three values.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(129);
        this.requestRebind();
    }

    /**
     * Example: after setViewModel the flags are 8, and 8 matches all of 0x19, 0x1a and 0x1c, so
     * every flow is read and every view is written. If only the loading flow emits, the flags are
     * 4. That matches 0x1c but not 0x19 or 0x1a, so only setLoading runs.
     */
    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ForgotPasswordVM forgotPasswordVM = this.viewModel;
        boolean bl = false;
        String string2 = null;
        Boolean bl2 = null;
        if ((0x1fL & l) != 0) {
            if ((l & 0x19L) != 0) {
                // Registering against the current view model moves observation to its flow; with
                // no view model the flow is null and the old registration is dropped.
                StateFlow flowField = forgotPasswordVM != null ? forgotPasswordVM.getTokenRequestedState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, flowField);
                // A null flow or value unboxes to false, so the submit button stays disabled.
                bl = ViewDataBinding.safeUnbox(flowField != null ? (Boolean)((StateFlow) flowField).getValue() : null);
            }
            if ((l & 0x1aL) != 0) {
                StateFlow flowField = forgotPasswordVM != null ? forgotPasswordVM.getSelectedAddressState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flowField);
                Address address = flowField != null ? (Address)((StateFlow) flowField).getValue() : null;
                if (address != null) {
                    // With no address, string2 stays null and is passed to the format string as a
                    // null argument.
                    string2 = address.getAddress();
                }
                string2 = this.timerView.getResources().getString(2132017736, string2);
            }
            if ((l & 0x1cL) != 0) {
                StateFlow flowField = forgotPasswordVM != null ? forgotPasswordVM.getLoadingState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flowField);
                // bl2 stays null when there is no flow and reaches setLoading unchanged.
                if (flowField != null) {
                    bl2 = (Boolean)((StateFlow) flowField).getValue();
                }
            }
        }
        if ((0x19L & l) != 0) {
            this.submitButton.setEnabled(bl);
        }
        if ((0x1cL & l) != 0) {
            this.loadingIncludes.setLoading(bl2);
        }
        if ((l & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.timerView, string2);
        }
        // Runs the included binding's own pending pass, after its loading value has been set
        // above.
        executeBindingsOn(this.loadingIncludes);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work also counts when only the included binding is dirty.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingIncludes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Bit 16 is part of all three masks in executeBindings, so the next pass reads every flow
        // and writes every view. The include is invalidated as well.
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.loadingIncludes.invalidateAll();
        this.requestRebind();
    }
}
