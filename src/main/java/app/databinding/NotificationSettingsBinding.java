/*
 * Binds a notification-settings screen whose view updates all go to an included header binding: it
 * reads a status item and a selected type from the view model and hands them to the include's
 * setFirstItem and setSecondItem. setViewModel, onFieldChange callbacks from observed values and
 * invalidateAll set dirty bits; executeBindings reads each value only when one of its bits is set,
 * re-registers the observable it came from so later changes raise the right bit, and then runs the
 * include. Lifecycle owner, invalidation and pending-binding checks are forwarded to the include.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.melvedor.drarolio.common.widget.models.TextItem;
import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem;
import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsVM;

import kotlinx.coroutines.flow.StateFlow;

public final class NotificationSettingsBinding extends NotificationOptionsBinding {
    /**
     * Three slots: the root in slot 0 holds the named include bound into slot 1, and slot 2 comes
     * from the view-id map.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 0x1 selected type, 0x2 header include, 0x4 status, 0x8 types flow,
    // 0x10 view model, 0x20 everything.
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"view_bodytitle_with_breadcrumb_with_subtitle"}, new int[]{1},
                new int[]{2131558806});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363378, 2);
    }

    public NotificationSettingsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private NotificationSettingsBinding(View root, Object[] bindings) {
        super(null, root, (WidgetBindingBase) bindings[1]);
        ViewDataBinding header = view;
        if (header != null) {
            // Makes the header a contained binding, so its rebind requests are routed through this
            // binding.
            setContainedBinding(header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the selected type, 2 the status item and 3 the types flow, matching the
        // slots executeBindings registers; 1 raises the header bit. Only fieldId 0 marks a bit,
        // and any other field id returns false so no rebind follows.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner to the include so its own lifecycle-aware observables follow this
        // screen.
        view.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 129 is the only variable accepted, and the value is cast to NotificationSettingsVM
        // without a check.
        if (129 == variableId) {
            setViewModel((NotificationSettingsVM) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(NotificationSettingsVM viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NotificationSettingsVM viewModel = mViewModel;
        TextItem selectedType = null;
        TitleSubtitleItem status;
        // 0x3d is every bit except 0x2, the header include. A header-only change goes straight to
        // executeBindingsOn(view).
        if ((0x3dL & dirtyFlags) != 0L) {
            // 0x34 is status, view model or everything. The item from getHeader() is registered in
            // slot 2, so a property change on it sets 0x4 through onFieldChange.
            if ((dirtyFlags & 0x34L) != 0L) {
                if (viewModel != null) {
                    status = viewModel.getHeader();
                } else {
                    status = null;
                }
                updateRegistration(2, status);
            } else {
                status = null;
            }
            // 0x39 is selected type, types flow, view model or everything. Example: the flow
            // emits, onFieldChange(3, _, 0) sets 0x8, this block re-reads getValue() and registers
            // that item in slot 0, and below only setSecondItem runs.
            if ((dirtyFlags & 0x39L) != 0L) {
                StateFlow types;
                if (viewModel != null) {
                    types = viewModel.getLabel();
                } else {
                    types = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, types);
                if (types != null) {
                    // A null view model or flow leaves selectedType null, and registering null in
                    // slot 0 drops the listener on any earlier item.
                    selectedType = (TextItem) ((StateFlow) types).getValue();
                }
                updateRegistration(0, selectedType);
            }
        } else {
            status = null;
        }
        if ((0x39L & dirtyFlags) != 0L) {
            // Gated by the same mask as the read above, so the include never receives the null
            // left by a skipped read.
            view.setSecondItem(selectedType);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            view.setFirstItem(status);
        }
        executeBindingsOn(view);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The include's own pending state counts too, since its bindings run inside this binding's
        // pass.
        if (view.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 alone matches every mask in executeBindings, and the include is invalidated too
            // so all of its views are rebound.
            mDirtyFlags = 32L;
        }
        view.invalidateAll();
        requestRebind();
    }
}
