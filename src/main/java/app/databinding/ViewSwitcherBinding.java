/*
 * Binds a label text and a SwitcherItem to a row made of a TextView and an included switcher
 * layout. setText sets bit 4, setItem or a change reported by the item sets bit 2, and
 * invalidateAll sets 8 and invalidates the include too. executeBindings writes the label under
 * mask 12, hands the item to the included SwitchItemBinding under mask 10, and then runs the
 * include's bindings in the same pass.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.melvedor.drarolio.R;
import com.melvedor.drarolio.common.widget.models.SwitcherItem;

public final class ViewSwitcherBinding extends AbstractViewSwitcherBinding {
    public static final IncludedLayouts sIncludes;
    public long mDirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(3);
        sIncludes = includedLayouts;
        // Root slot 0 includes view_switcher with its binding in slot 2; with no id table, the
        // label takes slot 1, for three slots in all.
        includedLayouts.setIncludes(0, new String[]{"view_switcher"}, new int[]{2}, new int[]{R.layout.view_switcher});
    }

    public ViewSwitcherBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, ViewSwitcherBinding.sIncludes, null));
    }

    private ViewSwitcherBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (SwitchItemBinding) bindings[2], (TextView) bindings[1]);
        // -1 marks every bit until invalidateAll replaces it with 8.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding switcherBinding = this.mContainer;
        if (switcherBinding != null) {
            // The included binding is made a child of this one, so its rebinds run through this
            // binding.
            setContainedBinding(switcherBinding);
        }
        this.labelView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public ViewSwitcherBinding(DataBindingComponent bindingComponent, View root, SwitchItemBinding container, TextView labelView) {
        super(bindingComponent, root, container, labelView);
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included switcher also counts as pending here.
        if (this.mContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 8 lies in both masks, 12 and 10, so a full pass rewrites the label and re-sends the
            // item to the include.
            this.mDirtyFlags = 8L;
        }
        this.mContainer.invalidateAll();
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included binding and slot 1 the item registered by setItem; other slots
        // report no change.
        if (localFieldId == 0) {
            return onChangeContainer((SwitchItemBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeItem((SwitcherItem) object, fieldId);
    }

    private boolean onChangeContainer(SwitchItemBinding switchItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(SwitcherItem SwitcherItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        this.mContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override // ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 116 and 115 route to setItem and setText; other ids return false.
        if (116 == variableId) {
            setItem((SwitcherItem) variable);
        } else if (115 != variableId) {
            return false;
        } else {
            setText((CharSequence) variable);
        }
        return true;
    }

    @Override // app.databinding.AbstractViewSwitcherBinding
    public final void setText(CharSequence text) {
        this.mText = text;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override // app.databinding.AbstractViewSwitcherBinding
    public final void setItem(SwitcherItem item) {
        // Moves slot 1's listener to the new item, so its field 0 changes set bit 2.
        updateRegistration(1, item);
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        CharSequence labelText;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SwitcherItem item = this.mItem;
        CharSequence text = this.mText;
        if ((12 & dirtyFlags) != 0) {
            labelText = text;
        } else {
            labelText = null;
        }
        if ((10 & dirtyFlags) != 0) {
            // Example: setText alone sets bit 4. Since 4 & 10 is zero, the item is not re-sent,
            // while 4 & 12 is non-zero, so the label is rewritten.
            this.mContainer.setItem(item);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelText);
        }
        // Runs the included switcher's pending bindings in the same pass, after setItem above has
        // handed it the item.
        executeBindingsOn(this.mContainer);
    }
}
