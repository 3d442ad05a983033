/*
 * Binds a message-template row: a container click opens the template, a toggle button marks it
 * favourite or not, and an included title binding shows the rest. setTemplate registers the
 * template as an observable so its property changes reach onFieldChange and set dirty bits;
 * executeBindings attaches listeners on the full pass, syncs the toggle's checked state with
 * isFavorite whenever template bits are set, and then runs the include. onClick tells the two
 * ClickListeners apart by source id and reads the current view model and template at click time.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivityVM;
import com.melvedor.drarolio.ui.widget.ToggleImageButton;

import listeners.OnChangeListener;
import callback.ClickHandler;
import callback.ClickListener;
import app.form.MessageTemplateForm;
import app.util.CommonUtils;

public final class TemplateListItemBinding extends MessageTemplateListItemBinding implements ClickHandler, OnChangeListener.Listener {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Handed to CommonUtils.setCheckedChangeCallback on the full-invalidation pass, with this
     * binding as its listener.
     */
    public final OnChangeListener checkedChangeListener = new OnChangeListener(this, 28);
    // Dirty bits: 0x1 template, 0x2 title include, 0x4 view model, 0x8 template property 34, 0x10 everything.
    public long mDirtyFlags = -1L;
    public final ConstraintLayout containerView;
    public final ClickListener containerClickListener;
    /**
     * The two listeners differ only in their first argument, 1 or 2, which matches the sourceId
     * cases in onClick.
     */
    public final ClickListener toggleClickListener;

    static {
        // The title include takes slot 2, which the constructor casts to
        // PairTextBinding.
        sIncludes.setIncludes(0, new String[]{"view_body_title_with_subtitle"}, new int[]{2}, new int[]{2131558803});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 from the view-id map; slot 0 is the root container and slot 1 the toggle button.
        sViewsWithIds.put(2131362458, 3);
    }

    public TemplateListItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private TemplateListItemBinding(View root, Object[] bindings) {
        super(null, root, (ToggleImageButton) bindings[1], (PairTextBinding) bindings[2]);
        containerView = (ConstraintLayout) bindings[0];
        containerView.setTag(null);
        toggleButton.setTag(null);
        ViewDataBinding titleBinding = view;
        if (titleBinding != null) {
            // Makes the title a contained binding, so its rebind requests are routed through this
            // binding.
            setContainedBinding(titleBinding);
        }
        setRootTag(root);
        containerClickListener = new ClickListener(1, 0, this);
        toggleClickListener = new ClickListener(2, 0, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the template registered by setTemplate: fieldId 0 sets 0x1, fieldId 34
        // sets 0x8, and other ids return false. Local field 1, the title include, reacts only to
        // fieldId 0.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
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
            }
        } else {
            if (fieldId != 34) {
                return changed;
            }
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            // Unchecked casts; ids other than 5 and 47 return false.
            setViewModel((MessageTemplateListActivityVM) variable);
        } else {
            if (47 != variableId) {
                return false;
            }
            setTemplate((MessageTemplateForm) variable);
        }
        return true;
    }

    @Override
    public final void setViewModel(MessageTemplateListActivityVM viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // No update in executeBindings checks 0x4; the new view model is only used by the next
            // click.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setTemplate(MessageTemplateForm template) {
        // Registering before storing moves the listener from the old template to the new one, and
        // a null template only drops the old registration.
        updateRegistration(0, template);
        mTemplate = template;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Source 1 opens even a null template as long as a view model is set; source 2 needs both
        // a template and a view model and calls unFavorTemplate or favorTemplate according to
        // isFavorite; other ids do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                MessageTemplateListActivityVM viewModel = mViewModel;
                MessageTemplateForm template = mTemplate;
                if (template != null) {
                    if (template.isFavorite()) {
                        if (viewModel != null) {
                            viewModel.unFavorTemplate(template);
                        }
                    } else if (viewModel != null) {
                        viewModel.favorTemplate(template);
                    }
                }
            }
        } else {
            MessageTemplateListActivityVM viewModel = mViewModel;
            MessageTemplateForm template = mTemplate;
            if (viewModel != null) {
                viewModel.open(template);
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
        MessageTemplateForm template = mTemplate;
        // 0x19 is template, property 34 or everything. Example: a change to property 34 sets 0x8,
        // templateFlags becomes 0x8 and the toggle is re-synced with isFavorite; a null template
        // gives favorite false.
        long templateFlags = 0x19L & dirtyFlags;
        boolean favorite = templateFlags != 0L && template != null ? template.isFavorite() : false;
        if ((dirtyFlags & 0x10L) != 0L) {
            // Listeners and the checked-change callback are attached only on the 0x10 pass;
            // setting the view model or template does not reattach them.
            containerView.setOnClickListener(containerClickListener);
            toggleButton.setOnClickListener(toggleClickListener);
            CommonUtils.setCheckedChangeCallback(toggleButton, checkedChangeListener);
        }
        if (templateFlags != 0L) {
            CommonUtils.setCheckedIfChanged(toggleButton, favorite);
        }
        // The include runs on every pass, whatever bits were set (executeBindingsOn: asking it for its
        // pending bindings would hand back to this binding, which is executing).
        executeBindingsOn(view);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The include's pending state counts too, since it runs inside this binding's pass.
        if (view.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        // Invalidates the include as well, so all of its views are rebound on the next pass.
        view.invalidateAll();
        requestRebind();
    }
}
