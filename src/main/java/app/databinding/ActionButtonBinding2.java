/*
 * Binds five variables onto a layout made of a button, a caption and an included loading view, and
 * forwards button clicks to an Action. Each setter stores its value, sets one bit in dirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * writes only the views whose mask matches. Bit 0x40 is the full-rebind bit set by invalidateAll,
 * and every mask contains it, so the first pass after construction writes every view and attaches
 * the click listener. The included loading binding is invalidated, checked for pending work and
 * executed together with this one.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ClickHandler;
import callback.ClickListener;
import app.chat.mapping.ViewBindingAdapters;
import app.ui.base.Action;
import com.google.android.material.button.MaterialButton;

public final class ActionButtonBinding2 extends ActionButtonBinding implements ClickHandler {

    /**
     * The include sits inside the view at index 0 and fills index 3 of the four slots that
     * mapBindings returns.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(4);
    static {
        includes.setIncludes(0,
                new String[] {"view_loading_small"},
                new int[] {3},
                new int[] {2131558848});
    }

    public final ClickListener clickListener;

    /**
     * This starts with every bit set, but invalidateAll() at the end of the constructor overwrites it with
     * 0x40.
     */
    public long dirtyFlags = -0x1L;

    public ActionButtonBinding2(final View root) {
        // The array comes out as: 0 the LinearLayout root, 1 the caption, 2 the button, 3 the
        // included loading binding.
        this(root, ViewDataBinding.mapBindings(null, root, 4, includes, null));
    }

    private ActionButtonBinding2(final View root, final Object[] bindings) {
        super(null, root, (MaterialButton) bindings[2], (TextView) bindings[1],
                (LoadingProgressBinding) bindings[3]);
        this.button.setTag(null);
        this.caption.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // The child is linked only when mapBindings produced an include binding for slot 3.
        ViewDataBinding childPresenter = this.presenter;
        if (childPresenter != null) {
            setContainedBinding(childPresenter);
        }
        setRootTag(root);
        // Made once here with this binding as its handler, and attached to the button only on a
        // full rebind (0x40).
        clickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0 :
            // Slot 0 is the included loading binding; any other slot is ignored and returns false.
            return onChangeLoadingProgress((LoadingProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingProgress(final LoadingProgressBinding LoadingProgress,
                                            final int propertyId) {
        switch (propertyId) {
        // Property id 0 means the whole child changed. No mask in executeBindings tests bit 0x1,
        // but it makes hasPendingBindings true, and the child's executePendingBindings runs on
        // every pass.
        case 0: {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // The ids map to setters: 55 enabled, 96 visible, 83 action, 105 selected, 30 label. Any
        // other id stores nothing and returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
            if (55 == variableId) {
                setEnabled((Boolean) variable);
            }
            else if (96 == variableId) {
                setVisible((Boolean) variable);
            }
            else if (83 == variableId) {
                setAction((Action) variable);
            }
            else if (105 == variableId) {
                setSelected((Boolean) variable);
            }
            else if (30 == variableId) {
                setLabel((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setLabel(final String label) {
        this.mLabel = label;
        synchronized(this) {
            // Every setter keeps the same order: store the field, set its bit under the lock,
            // notify with the id that setVariable uses, then request a rebind. The bits are 0x2
            // enabled, 0x4 visible, 0x8 action, 0x10 selected and 0x20 label.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setEnabled(final Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setAction(final Action action) {
        this.mAction = action;
        synchronized(this) {
            // Bit 0x8 appears in no mask in executeBindings. The action is read from mAction only
            // when a click arrives, so changing it rebinds no view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public final void setVisible(final Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }

    @Override
    public final void setSelected(final Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // With no action set, a click does nothing.
        Action action = this.mAction;
        if (action != null) {
            action.perform();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the reset happen under the same lock the setters use, so a bit set
            // while this pass runs is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.mEnabled;
        Boolean visible = this.mVisible;
        Boolean selected = this.mSelected;
        String label = this.mLabel;
        boolean selectedSafeUnbox = false;
        // safeUnbox turns a null Boolean into false. Example: after setVisible(true) alone the
        // snapshot is 0x4, and 0x4 & 0x44 is nonzero, so only the caption visibility is written;
        // the button, label and loading view are left as they are.
        boolean visibleSafeUnbox = (dirtyFlags & 0x44L) != 0 ? ViewDataBinding.safeUnbox(visible) : false;

        if ((dirtyFlags & 0x50L) != 0) {
            selectedSafeUnbox = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The selected value, not the visible one, drives the button's visibility; the visible
            // value drives the caption.
            ViewBindingAdapters.setVisibility(this.button, selectedSafeUnbox);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.caption, label);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindingAdapters.setVisibility(this.caption, visibleSafeUnbox);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The enabled value is passed to the loading binding's setLoading unchanged, even when
            // it is null.
            this.presenter.setLoading(enabled);
        }

        // This runs on every pass, so a change seen only inside the child (bit 0x1) still reaches
        // its views.
        this.presenter.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (presenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x40 alone falls in every mask. The
                // child is invalidated as well.
                dirtyFlags = 0x40L;
        }
        presenter.invalidateAll();
        requestRebind();
    }
}
