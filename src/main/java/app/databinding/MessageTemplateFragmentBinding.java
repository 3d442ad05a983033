/*
 * Concrete binding for the message-template screen that ties a MessageTemplateVM to two buttons
 * and to an included toolbar, checkbox and loading view. Setters and observer callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings clears the flags under the lock,
 * re-registers the view model's isSending and isSubmitting StateFlows, and updates only the views
 * whose mask matches. The two buttons report click ids 1 and 2 to onClick, which calls previous()
 * or next() on the current view model, and the includes are invalidated, flushed and given the
 * lifecycle owner together with this binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickHandler;
import callback.ClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateVM;

public final class MessageTemplateFragmentBinding extends MessageTemplateBinding implements ClickHandler {

    /**
     * Included loading view at slot 7; unlike the other includes it is declared here and not in
     * the base class.
     */
    public final ProgressBinding loadingLayout;

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts as all bits set. The constructor's invalidateAll() call then replaces this with 0x40, which
     * drives every section of executeBindings().
     */
    public long mDirtyFlags = -1L;

    /**
     * Created with ids 1 and 2 and this binding as the ClickHandler; onClick branches on those
     * same ids.
     */
    public final ClickListener mCallback38;
    public final ClickListener mCallback39;

    static {
        // Eleven slots: the root at 0 includes the loading view at 7, slot 1 includes the toolbar
        // at 5, and slot 2 includes the checkbox at 6.
        INCLUDES = new IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[]{"view_loading"}, new int[]{7}, new int[]{2131558846});
        INCLUDES.setIncludes(1, new String[]{"toolbar_primary"}, new int[]{5}, new int[]{2131558781});
        INCLUDES.setIncludes(2, new String[]{"view_checkbox"}, new int[]{6}, new int[]{2131558809});
        // Three id-only views fill slots 8 to 10; the constructor reads only slot 10, the Space.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362756, 8);
        VIEW_IDS.put(2131362301, 9);
        VIEW_IDS.put(2131363044, 10);
    }

    public MessageTemplateFragmentBinding(@NonNull View root) {
        this(root, mapViews(root));
    }

    // Wires up the views found by mapViews.
    private MessageTemplateFragmentBinding(View root, Object[] bindings) {
        // Slots 1 to 4 are tagged views and 5 to 7 the includes, matching the tables above.
        super(null, root, (AppBarLayout) bindings[1], (MaterialButton) bindings[3], (MaterialButton) bindings[4], (CheckableItemBinding) bindings[6], (Space) bindings[10], (ToolbarPrimaryBinding) bindings[5]);
        appBar.setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        if (checkboxLayout != null) {
            setContainedBinding(checkboxLayout);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.loadingLayout = (ProgressBinding) bindings[7];
        if (loadingLayout != null) {
            setContainedBinding(loadingLayout);
        }
        ((LinearLayout) bindings[2]).setTag(null);
        if (toolbarLayout != null) {
            setContainedBinding(toolbarLayout);
        }
        setRootTag(root);
        mCallback38 = new ClickListener(1, 0, this);
        mCallback39 = new ClickListener(2, 0, this);
        // Runs after both callbacks exist, because the 0x40 pass in executeBindings() attaches them to the
        // buttons.
        invalidateAll();
    }

    private static Object[] mapViews(View root) {
        return ViewDataBinding.mapBindings(null, root, 11, INCLUDES, VIEW_IDS);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 and 1 are the StateFlows registered in executeBindings, 2 is the view
        // model registered in setViewModel, 3 the toolbar and 4 the checkbox.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsSending((StateFlow) object, fieldId);
            case 1:
                return onChangeViewModelIsSubmitting((StateFlow) object, fieldId);
            case 2:
                return onChangeViewModel((MessageTemplateVM) object, fieldId);
            case 3:
                return onChangeViewToolbar((ToolbarPrimaryBinding) object, fieldId);
            case 4:
                return onChangeViewCheckbox((CheckableItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        checkboxLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Variable 129 sets the view model and 121 the title; any other id returns false.
        if (129 == variableId) {
            setViewModel((MessageTemplateVM) object);
            return true;
        } else if (121 != variableId) {
            return false;
        } else {
            setTitle((String) object);
            return true;
        }
    }

    @Override
    public final void setViewModel(@Nullable MessageTemplateVM viewModel) {
        // Registers the new view model as local field 2, replacing any earlier one, so its change
        // notifications reach onChangeViewModel.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is part of both flow masks, so a new view model re-reads isSending and
            // isSubmitting.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Source id 1 from the primary button calls previous() and 2 from the secondary button
        // calls next(); with a null view model the click does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                MessageTemplateVM viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.next();
                }
            }
        } else {
            MessageTemplateVM viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.previous();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MessageTemplateVM viewModel = this.viewModel;
        String title = this.title;

        boolean isSendingBool = false;
        Boolean isSubmitting = null;
        // 0x47 covers the two flow bits, the view model bit and the full-rebind bit; title or
        // include bits alone skip this block.
        if ((dirtyFlags & 0x47L) != 0L) {
            if ((dirtyFlags & 0x45L) != 0L) {
                kotlinx.coroutines.flow.StateFlow isSendingFlow;
                if (viewModel != null) {
                    isSendingFlow = viewModel.isSending();
                } else {
                    isSendingFlow = null;
                }
                // Re-registering local field 0 to the current flow means a later emission calls
                // onChangeViewModelIsSending and sets bit 0x1; a null flow drops the registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isSendingFlow);
                // safeUnbox turns a missing flow or a null value into false, so the secondary
                // button then stays disabled.
                isSendingBool = ViewDataBinding.safeUnbox(
                        isSendingFlow != null ? (Boolean) ((StateFlow) isSendingFlow).getValue() : null);
            }

            if ((dirtyFlags & 0x46L) != 0L) {
                kotlinx.coroutines.flow.StateFlow isSubmittingFlow;
                if (viewModel != null) {
                    isSubmittingFlow = viewModel.isSubmitting();
                } else {
                    isSubmittingFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isSubmittingFlow);
                // Without a flow isSubmitting stays null, and that null is what setLoading
                // receives.
                if (isSubmittingFlow != null) {
                    isSubmitting = (Boolean) ((StateFlow) isSubmittingFlow).getValue();
                }
            }
        }
        long dirtyFlagsAndCondition3 = dirtyFlags & 0x60L;
        // One-time setup that runs only on the 0x40 pass, and only invalidateAll() or the initial value sets
        // that bit.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.primaryButton.setOnClickListener(this.mCallback38);
            this.secondaryButton.setOnClickListener(this.mCallback39);
            this.toolbarLayout.setMenuId(2131689487);
            this.toolbarLayout.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231157));
        }
        if ((dirtyFlags & 0x45L) != 0L) {
            // The secondary button, which calls next(), is enabled only while isSending is true.
            this.secondaryButton.setEnabled(isSendingBool);
        }
        if ((dirtyFlags & 0x46L) != 0L) {
            this.loadingLayout.setLoading(isSubmitting);
        }
        if (dirtyFlagsAndCondition3 != 0L) {
            // The title is shown by the included toolbar, not by a view of this layout.
            this.toolbarLayout.setTitle(title);
        }
        // Each include is flushed on every pass, including passes caused only by bits 0x8 or 0x10.
        executeBindingsOn(this.toolbarLayout);
        executeBindingsOn(this.checkboxLayout);
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Bit 0x20 falls only in mask 0x60, so a title change touches just the toolbar title.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(121);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any of the three includes counts as pending for this binding.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (checkboxLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 is enough, because every mask in executeBindings() includes that bit.
            mDirtyFlags = 0x40L;
        }
        // The includes are invalidated too, so a full rebind redraws them as well.
        toolbarLayout.invalidateAll();
        checkboxLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    private boolean onChangeViewModel(MessageTemplateVM viewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSubmitting(StateFlow isSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 reruns only the isSubmitting read and the loading view update.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewCheckbox(CheckableItemBinding checkableItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 matches no mask in executeBindings; the checkbox is refreshed by its
                // executeBindingsOn call on that pass.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSending(StateFlow isSending, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 reruns only the isSending read and the secondary button's enabled state.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewToolbar(ToolbarPrimaryBinding toolbarPrimaryBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 matches no mask either; the toolbar refreshes through its own
                // executeBindingsOn call.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
