/*
 * Binds the sign-in screen to its view model, where four flows drive the button's enabled state,
 * the email field's text, a region message in the error view and the loading state of an included
 * small loading layout. The flows are watched as local fields 0 to 3, and their emissions reach
 * onFieldChange, which sets one dirty bit per flow; setViewModel and invalidateAll set their own
 * bits. executeBindings copies and clears the bits, recomputes only what the set bits call for,
 * writes the views, then flushes the included and stub bindings. Clicking the button calls
 * tryLogin, and typing in the email field writes the text back into the email flow.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.ui.auth.login.SignInVM;
import com.melvedor.drarolio.users.models.UserRegion;

import androidx.databinding.ViewStubProxy;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.MutableStateFlow;
import callback.ClickHandler;
import callback.ClickListener;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;
import watchers.OnChangeListener;

public final class SignInBinding3 extends SignInBinding2 implements ClickHandler, OnChangeListener.Listener {
    /**
     * Sized 11 like the binding array; the included layout is registered in the static block.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(11);
    public static final SparseIntArray VIEW_IDS;
    /**
     * Text watcher whose changes come back through _internalCallbackOnChange with source id 10.
     */
    public final OnChangeListener emailChangeListener;
    public long dirtyFlags;
    /**
     * Binding of the included loading layout at index 5. It is invalidated, checked for pending
     * work, given the lifecycle owner and executed along with this binding.
     */
    public final LoadingProgressBinding mboundView0;
    /**
     * Click listener created with source id 1; onClick ignores the id.
     */
    public final ClickListener signInClickListener;

    public SignInBinding3(View view) {
        // Passes a null component; size 11 covers indices 0 to 10 across the include and the id
        // map.
        this(view, ViewDataBinding.mapBindings(null, view, 11, INCLUDES, VIEW_IDS));
    }

    private SignInBinding3(View view, Object[] os) {
        // Index 7 is a ViewStub wrapped in a proxy so that its layout can be inflated later. Index
        // 5, the included binding, is taken separately below.
        super(null, view, (MaterialButton) os[4],
                (FrameLayout) os[3], (TextInputEditText) os[2],
                new ViewStubProxy((ViewStub) os[7]), (TextInputLayout) os[8],
                (TextView) os[9], (TextView) os[10],
                (TextView) os[6], (TextView) os[1]);
        this.emailChangeListener = new OnChangeListener(this, 10);
        // Replaced straight away by invalidateAll, which sets only the full-rebind bit.
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        this.container.setTag(null);
        this.input.setTag(null);
        ((CoordinatorLayout) os[0]).setTag(null);
        // Linking it as a contained binding is skipped when the array slot holds null.
        this.mboundView0 = (LoadingProgressBinding) os[5];
        if (this.mboundView0 != null) {
            setContainedBinding(mboundView0);
        }
        // Ties the stub's binding, once inflated, to this parent binding.
        this.holder.setContainingBinding(this);
        this.errorView.setTag(null);
        setRootTag(view);
        this.signInClickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit map: 0x1 enable-next flow, 0x2 email flow, 0x4 region flow, 0x8 loading flow,
            // 0x10 view model, 0x20 full rebind. 0x40 and 0x80 are set only inside
            // executeBindings.
            dirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so a full rebind reaches both layouts.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included loading binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (129 == variableId) {
            setViewModel((SignInVM) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe with the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field ids match the registration slots in executeBindings: 0 enable-next, 1 email,
        // 2 region, 3 loading. Each sets its bit only for fieldId 0.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    StateFlow loadingState = (StateFlow) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                            dirtyFlags |= 0x8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                StateFlow regionState = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            MutableStateFlow emailFlow = (MutableStateFlow) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        StateFlow nextEnabledState = (StateFlow) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        SignInVM viewModel = this.viewModel;
        boolean nextEnabled;
        String email;
        UserRegion region;
        int hasRegion;
        Boolean loading;
        // 0x3f covers every input bit; if none is set, all derived values fall back to null or
        // false.
        if ((dirtyFlagsLocal & 0x3fL) != 0L) {
            // 0x31 means the enable-next flow, the view model or a full rebind. The other three
            // blocks use 0x32, 0x34 and 0x38 the same way, so a new view model re-registers all
            // four flows.
            if ((dirtyFlagsLocal & 0x31L) != 0L) {
                StateFlow nextEnabledState;
                if (viewModel != null) {
                    nextEnabledState = viewModel.getEnableNext();
                } else {
                    nextEnabledState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, nextEnabledState);
                // safeUnbox turns a missing value into false, so the button is disabled while
                // there is no view model.
                nextEnabled = ViewDataBinding.safeUnbox(nextEnabledState != null ? (Boolean) ((StateFlow) nextEnabledState).getValue() : null);
            } else {
                nextEnabled = false;
            }
            if ((dirtyFlagsLocal & 0x32L) != 0L) {
                MutableStateFlow emailFlow;
                if (viewModel != null) {
                    emailFlow = viewModel.getEmailFlow();
                } else {
                    emailFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, emailFlow);
                if (emailFlow != null) {
                    email = (String) emailFlow.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            // Example: a region emission sets 0x4, and 0x4 & 0x34 is nonzero. A non-null region
            // then adds 0x80 so its name is loaded below, while a null region adds 0x40 instead.
            long regionFlags = dirtyFlagsLocal & 0x34L;
            if (regionFlags != 0L) {
                StateFlow regionState;
                if (viewModel != null) {
                    regionState = viewModel.getRegionState();
                } else {
                    regionState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, regionState);
                if (regionState != null) {
                    region = (UserRegion) ((StateFlow) regionState).getValue();
                } else {
                    region = null;
                }
                if (region != null) {
                    hasRegion = 1;
                } else {
                    hasRegion = 0;
                }
                if (regionFlags != 0L) {
                    if (hasRegion != 0) {
                        dirtyFlagsLocal |= 0x80L;
                    } else {
                        dirtyFlagsLocal |= 0x40L;
                    }
                }
            } else {
                region = null;
                hasRegion = 0;
            }
            if ((dirtyFlagsLocal & 0x38L) != 0L) {
                StateFlow loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingState();
                } else {
                    loadingState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, loadingState);
                if (loadingState != null) {
                    loading = (Boolean) ((StateFlow) loadingState).getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
        } else {
            loading = null;
            nextEnabled = false;
            region = null;
            email = null;
            hasRegion = 0;
        }
        String regionName;
        // Only reached with a region present, since 0x80 is set only when the region is non-null.
        if ((dirtyFlagsLocal & 0x80L) != 0L) {
            int resId = region != null ? region.getResId() : 0;
            regionName = getRoot().getContext().getString(resId);
        } else {
            regionName = null;
        }
        long regionFlags = dirtyFlagsLocal & 0x34L;
        String regionMessage;
        if (regionFlags != 0L) {
            // Without a region the message is still produced, with no region name in it.
            String regionText = hasRegion == 0 ? "" : regionName;
            regionMessage = errorView.getResources().getString(2132018114, regionText);
        } else {
            regionMessage = null;
        }
        if ((dirtyFlagsLocal & 0x31L) != 0L) {
            this.button.setEnabled(nextEnabled);
        }
        // The click listener and text watcher are installed only on a full rebind, not on each
        // view model change.
        if ((dirtyFlagsLocal & 0x20L) != 0L) {
            this.button.setOnClickListener(this.signInClickListener);
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.emailChangeListener);
        }
        if ((dirtyFlagsLocal & 0x32L) != 0L) {
            // Typing writes to the email flow, which sets 0x2 and brings the text back here.
            TextViewBindingAdapter.setText(this.input, email);
        }
        if ((dirtyFlagsLocal & 0x38L) != 0L) {
            this.mboundView0.setLoading(loading);
        }
        if (regionFlags != 0L) {
            TextViewBindingAdapter.setText(this.errorView, regionMessage);
        }
        // The included binding is flushed on every pass, even when this binding had no dirty bits.
        executeBindingsOn(mboundView0);
        // Null until the view stub has been inflated.
        ViewDataBinding stubBinding = this.holder.getBinding();
        if (stubBinding != null) {
            stubBinding.executePendingBindings();
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // With no view model the click does nothing.
        SignInVM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.tryLogin();
        }
    }

    static {
        // The loading layout is included inside the view at index 3, and its binding takes index
        // 5.
        INCLUDES.setIncludes(3,
            new String[] {"view_loading_small"},
            new int[] {5},
            new int[] {2131558848});
        VIEW_IDS = new SparseIntArray();
        // Indices 6 to 10 are views found by id, and all of them are handed to the superclass.
        VIEW_IDS.put(2131363339, 6);
        VIEW_IDS.put(2131363072, 7);
        VIEW_IDS.put(2131363158, 8);
        VIEW_IDS.put(2131363256, 9);
        VIEW_IDS.put(2131363324, 10);
    }

    @Override
    public final void setViewModel(SignInVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside every block's mask, so the next rebind rereads all four flows
            // from the new view model.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    /** The email field's text watcher (source 10): the typed text goes back into the view model's email. */
    @Override
    public final void _internalCallbackOnChange(int sourceId) {
        // Nothing is written when the view model or its email flow is null.
        String email = TextViewBindingAdapter.getTextString(this.input);
        SignInVM viewModel = this.viewModel;
        if (viewModel != null && viewModel.getEmailFlow() != null) {
            viewModel.getEmailFlow().setValue(email);
        }
    }
}
