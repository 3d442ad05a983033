/*
 * Binds a notification-settings view model onto a scrolling screen. Its included switcher layout
 * shows a header subtitle and a switcher item, and its secondary button and content group follow a
 * Boolean state flow. setViewModel marks bit 0x10. Changes inside the header item, the flow, the
 * switcher item or the include mark bits 0x2 or 0x20, 0x4, 0x8 or 0x1 through onFieldChange.
 * executeBindings snapshots and clears the bits, re-reads from the view model only the parts whose
 * mask matched, re-registers the observed objects in slots 1 to 3, and writes the views. The
 * include shares the lifecycle owner, invalidation and the pending-work check.
 */
package app.databinding;

import androidx.core.widget.NestedScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.mapping.ViewBindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.common.widget.models.SwitcherItem;
import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem;
import com.melvedor.drarolio.ui.settings.notifications.NotificationSettingsVM;

public final class NotificationSettingsBinding3 extends NotificationSettingsBinding2 {

    /**
     * The include sits inside the view at index 1 and fills index 4. viewIdsToIndex tells
     * mapBindings where to place four more views found by id, at indices 5 to 8.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(9);
    public static final SparseIntArray viewIdsToIndex;

    static {
        includes.setIncludes(1,
                new String []{"view_switcher_with_subtitle"},
                new int []{4},
                new int []{2131558885});
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(2131363378, 5);
        viewIdsToIndex.put(2131362976, 6);
        viewIdsToIndex.put(2131362057, 7);
        viewIdsToIndex.put(2131363371, 8);
    }

    public long dirtyFlags;

    public NotificationSettingsBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, viewIdsToIndex));
    }

    // The count 9 stays above the largest index read, 7.
    // The header include is bindings[4]. The root at index 0 is a
    // NestedScrollView, and bindings[1] is a ConstraintLayout inside it.
    private NotificationSettingsBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (AbstractViewSwitcherBinding) bindings[4], (MaterialButton) bindings[7], (MaterialButton) bindings[2], (Group) bindings[3], (RecyclerView) bindings[6]);
        // Every bit is set first; invalidateAll at the end replaces it with 0x40.
        this.dirtyFlags = -1L;
        setContainedBinding(this.headerLayout);
        this.secondaryButton.setTag(null);
        this.contentGroup.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * This constructor only hands the views to the superclass. Dirty bits, tags and the child link
     * are set up by the private constructor afterward.
     */
    public NotificationSettingsBinding3(DataBindingComponent bindingComponent, View root_,
            AbstractViewSwitcherBinding header,
            MaterialButton resetButton,
            MaterialButton saveButton,
            Group list,
            RecyclerView selectAll) {
        super(bindingComponent, root_, header, resetButton, saveButton, list, selectAll);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those used in executeBindings(): 1 for the header, 2 for the flow and 3 for the
        // switcher item. Slot 0 is the included headerLayout.
        switch (localFieldId) {
            case 0 -> {
                return onChangeHeaderLayout((AbstractViewSwitcherBinding) object,
                        fieldId);
            }
            case 1 -> {
                return onChangeHeader((TitleSubtitleItem) object, fieldId);
            }
            case 2 -> {
                return onChangeSaveSelectAllFlow((StateFlow) object, fieldId);
            }
            case 3 -> {
                return onChangeSelectAll((SwitcherItem) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHeaderLayout(
            final AbstractViewSwitcherBinding HeaderLayout, final int propertyId) {
        // Property id 0 on the include marks 0x1, which no mask in executeBindings tests. The
        // include's own work runs through executeBindingsOn at the end of every pass.
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(final TitleSubtitleItem Header,
            final int propertyId) {
        // Id 0 (the whole header) sets 0x2 and id 115 sets 0x20. Both fall in mask 0x72, so either
        // one makes the header and its subtitle be read again. Any other header property returns
        // false and schedules nothing.
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (propertyId == 115) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectAll(final SwitcherItem SelectAll,
            final int propertyId) {
        // Only whole-item changes on the switcher item count. 0x8 falls in mask 0x58, which
        // re-reads selectAll and hands it to the include.
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the include on the same owner as this binding, whose flow in slot 2 is
        // observed under the owner set here.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeSaveSelectAllFlow(
            final StateFlow SaveSelectAllFlow, final int propertyId) {
        // Id 0 is the only property checked for the flow slot. It sets 0x4, which falls in mask
        // 0x54.
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 129 is the only variable accepted; any other id returns false and leaves mViewModel
        // unchanged.
        if (129 == variableId) {
            setViewModel((NotificationSettingsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The header, flow and selectAll slots are refreshed in executeBindings(), because 0x10 falls in all three
     * masks there.
     */
    @Override
    public final void setViewModel(final NotificationSettingsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The lock pairs with the setters and change handlers, so bits set during this pass
            // survive for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NotificationSettingsVM viewModel = this.mViewModel;
        SwitcherItem viewModelSelectAll = null;
        CharSequence viewModelHeaderSubtitle = null;
        boolean saveSelectAllFlowValueSafeUnbox = false;

        // 0x7e is every bit except 0x1, so a change reported only by the include skips all reads
        // here.
        if ((dirtyFlags & 0x7eL) != 0) {

            if ((dirtyFlags & 0x72L) != 0) {
                TitleSubtitleItem viewModelHeader;
                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                } else {
                    viewModelHeader = null;
                }
                // Re-registering on every read moves the slot-1 listener to the header the view
                // model holds now, so a replaced header is the one watched. With a null view model
                // the header is null and the subtitle stays null.
                updateRegistration(1, viewModelHeader);

                if (viewModelHeader != null) {
                    // read viewModel.header.subtitle
                    viewModelHeaderSubtitle = viewModelHeader.getSubtitle();
                } else {
                    viewModelHeaderSubtitle = null;
                }
            } else {
                viewModelHeaderSubtitle = null;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                kotlinx.coroutines.flow.StateFlow saveSelectAllFlow;
                if (viewModel != null) {
                    // read viewModel.selectAllFlow
                    saveSelectAllFlow = viewModel.getSelectAllFlow();
                } else {
                    saveSelectAllFlow = null;
                }
                // The flow is passed to slot 2 on each read. With no view model or no flow, null
                // is handed to ViewDataBinding.F.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, saveSelectAllFlow);

                // current value of the underlying state flow
                saveSelectAllFlowValueSafeUnbox = ViewDataBinding.safeUnbox(saveSelectAllFlow != null
                        ? (Boolean) ((StateFlow) saveSelectAllFlow).getValue()
                        : null);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectAll
                    viewModelSelectAll = viewModel.getSelectAll();
                }
                // This is called with null when the view model is null, which leaves slot 3
                // watching no item.
                updateRegistration(3, viewModelSelectAll);
            }
        } else {
            viewModelSelectAll = null;
        }
        if ((dirtyFlags & 0x72L) != 0) {
            // The header's subtitle goes to the include's text.
            this.headerLayout.setText(viewModelHeaderSubtitle);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.headerLayout.setItem(viewModelSelectAll);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // One Boolean drives both views, so the button's enabled state and the group's
            // visibility change together.
            ViewBindingAdapters.setEnabled(this.secondaryButton, saveSelectAllFlowValueSafeUnbox);
            ViewBindingAdapters.setVisibility(this.contentGroup, saveSelectAllFlowValueSafeUnbox);
        }

        // This runs on every pass, so the include applies its own dirty bits now, including the
        // values set just above.
        executeBindingsOn(headerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 falls in each of 0x72, 0x54 and 0x58, so one full pass reads and writes
            // everything. The include is invalidated as well.
            dirtyFlags = 0x40L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }
}
