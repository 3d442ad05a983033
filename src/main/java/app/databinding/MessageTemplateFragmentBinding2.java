/*
 * Binds the message-template screen: an app bar with an included toolbar binding, primary and
 * secondary buttons, and an included loading binding driven by the template view model's
 * isSubmitting StateFlow. The constructor maps views and includes, links both includes as
 * contained bindings, creates two ClickListeners that route back to onClick, and then calls
 * invalidateAll. executeBindings attaches the listeners and toolbar menu/icon only on a full
 * rebind, refreshes loading when the view model or its flow changes, updates the title when it
 * changes, and always runs both includes. A primary click calls next() and a secondary click calls
 * previous() on the current template; when the template is null, the click does nothing.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateVM;

import callback.ClickListener;
import callback.ClickHandler;

public final class MessageTemplateFragmentBinding2 extends MessageTemplateBinding2 implements ClickHandler {
    /**
     * Sized to the nine binding slots; its entries tell mapBindings which slots hold included
     * layouts and which layouts to bind them with.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    // bit 0: messageTemplate.isSubmitting, bit 1: messageTemplate, bit 2: externalToolbar,
    // bit 3: title, bit 4: full rebind
    public long mDirtyFlags = -1L;
    /**
     * The loading include from slot 5; constructor, invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all drive it alongside extraView.
     */
    public final ProgressBinding included0;
    /**
     * Both handlers are built once in the constructor and attached only when the full-rebind bit
     * is set.
     */
    public final ClickListener secondaryClickHandler;
    public final ClickListener primaryClickHandler;

    static {
        // Slots 5 and 4 here are the ones the constructor casts to ProgressBinding and
        // ToolbarPrimaryBinding.
        sIncludes.setIncludes(0, new String[]{"view_loading"}, new int[]{5}, new int[]{2131558846});
        sIncludes.setIncludes(1, new String[]{"toolbar_primary"}, new int[]{4}, new int[]{2131558781});
        // Views found only by id, mapped to slots 6, 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362757, 6);
        sViewsWithIds.put(2131362301, 7);
        sViewsWithIds.put(2131362074, 8);
    }

    public MessageTemplateFragmentBinding2(View root_) {
        // Passes no DataBindingComponent; nine slots, with includes and id-only views described by
        // the two static tables.
        this(root_, ViewDataBinding.mapBindings(null, root_, 9, sIncludes, sViewsWithIds));
    }

    private MessageTemplateFragmentBinding2(View root_, Object[] bindings) {
        // Slot 4's ToolbarPrimaryBinding reaches the superclass and is used below as extraView,
        // which receives the menu, navigation icon and title.
        super(null, root_, (AppBarLayout) bindings[1], (LinearLayout) bindings[8],
                (MaterialButton) bindings[2], (MaterialButton) bindings[3],
                (MaterialDivider) bindings[7], (ToolbarPrimaryBinding) bindings[4]);
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[6];
        this.appBar.setTag(null);
        
        this.primaryButton.setTag(null);
        
        this.secondaryButton.setTag(null);
        
        ((CoordinatorLayout) bindings[0]).setTag(null);
        
        this.included0 = (ProgressBinding) bindings[5];
        if (this.included0 != null) {
            // setContainedBinding makes a rebind requested by the include go through this binding,
            // so the include's work runs inside this binding's pass.
            setContainedBinding(included0);
        }
        if (this.extraView != null) {
            setContainedBinding(extraView);
        }
        setRootTag(root_);
        // The first argument is the sourceId seen by handleCallback: 2 steps back, 1 steps
        // forward. Both handlers exist before invalidateAll() sets the bit that attaches them in executeBindings().
        secondaryClickHandler = new ClickListener(2, 0, this);
        primaryClickHandler = new ClickListener(1, 0, this);
        // Besides setting the full-rebind bit, this also invalidates both includes.
        invalidateAll();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 129 routes to setTemplate and 121 routes to setTitle; any other id returns false.
        if (129 == variableId) {
            
            setTemplate((MessageTemplateVM) variable);
        }
        else if (121 == variableId) {
            
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
                // Local field 0 is the isSubmitting StateFlow, 1 is the template view model and 2
                // is the external toolbar; each handler counts only fieldId 0.
                return onChangeMessageTemplateIsSubmitting((StateFlow) object, fieldId);
        case 2 :
                return onChangeExternalToolbar((ToolbarPrimaryBinding) object, fieldId);
        case 1 :
                return onChangeMessageTemplate((MessageTemplateVM) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeMessageTemplateIsSubmitting(StateFlow isSubmitting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeExternalToolbar(ToolbarPrimaryBinding externalToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeMessageTemplate(MessageTemplateVM messageTemplate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSubmitting = null;
        MessageTemplateVM messageTemplate = this.template;
        java.lang.String title = this.title;

        // 0x13 covers an isSubmitting emission, a new or changed template, and a full rebind.
        if ((dirtyFlags & 0x13L) != 0) {
                kotlinx.coroutines.flow.StateFlow messageTemplateIsSubmitting = null;
                if (messageTemplate != null) {
                    messageTemplateIsSubmitting = messageTemplate.isSubmitting();
                }
                // Moves the StateFlow observer to the current template's flow, or removes it when
                // there is no template; the flow is collected only once a lifecycle owner has been
                // set.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, messageTemplateIsSubmitting);
                if (messageTemplateIsSubmitting != null) {
                    // getValue reads the flow's current value at bind time; with no template,
                    // isSubmitting stays null and setLoading receives null.
                    isSubmitting = (Boolean) ((StateFlow) messageTemplateIsSubmitting).getValue();
                }
        }
        // Only a full rebind reaches this block, so listeners, menu and navigation icon are set
        // once after each invalidateAll, not on every variable change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.primaryButton.setOnClickListener(primaryClickHandler);
            this.secondaryButton.setOnClickListener(secondaryClickHandler);
            this.extraView.setMenuId(2131689487);
            this.extraView.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231157));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.included0.setLoading(isSubmitting);
        }
        // Example: setTitle("X") sets 0x8, which matches 0x18, so the toolbar title updates while
        // the 0x13 and 0x10 blocks are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.extraView.setTitle(title);
        }
        // Runs on every pass, whatever the dirty bits (executeBindingsOn: asking the includes for their
        // pending bindings would hand back to this binding, which is executing).
        executeBindingsOn(extraView);
        executeBindingsOn(included0);
    }
    @Override
    public final void setTemplate(MessageTemplateVM messageTemplate) {
        // Registers the view model as local field 1, so onChangeMessageTemplate can mark bit 1
        // when the view model reports a change with fieldId 0.
        updateRegistration(1, messageTemplate);
        this.template = messageTemplate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }
    @Override
    public final void setTitle(String title) {
        // The title is a plain value with no registration; only another setTitle call changes it.
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(121);
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then asks each include outside the lock;
            // any pending work in any of them counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (extraView.hasPendingBindings()) {
            return true;
        }
        if (included0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 lies inside all three masks that executeBindings
                // checks, so everything is recomputed.
                mDirtyFlags = 0x10L;
        }
        extraView.invalidateAll();
        included0.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets both includes collect their own lifecycle-aware observables.
        super.setLifecycleOwner(lifecycleOwner);
        extraView.setLifecycleOwner(lifecycleOwner);
        included0.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void onClick(int sourceId) {
        // sourceId is the first argument given to the matching ClickListener; any other id is
        // ignored.
        switch(sourceId) {
            case 1 : {
                // Reads template into a local once, so the null check and the call see the same
                // value.
                MessageTemplateVM messageTemplateVM = template;
                if ((messageTemplateVM) != null) {
                    messageTemplateVM.next();
                }
                break;
            }
            case 2 : {
                MessageTemplateVM messageTemplateVM = template;
                if ((messageTemplateVM) != null) {
                    messageTemplateVM.previous();
                }
                break;
            }
        }
    }
}
