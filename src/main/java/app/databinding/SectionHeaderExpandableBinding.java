/*
 * Wraps an included expandable header layout and hands it the ExpandableSectionHeader item this
 * binding holds. setItem registers the item in slot 0, so its notifications set bit 1. Changes
 * from the included item binding set bit 2, and invalidateAll sets bit 4. executeBindings passes
 * the item down when bit 1 or 4 is set and always runs the child, so the child's own pending work
 * also executes.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.melvedor.drarolio.R;
import com.melvedor.drarolio.common.widget.models.ExpandableSectionHeader;

public final class SectionHeaderExpandableBinding extends ExpandableContainerBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Root position 0 includes the header layout in slot 1, and slot 2 is the template layout
        // found by id.
        IncludedLayouts layoutIncludes = new IncludedLayouts(3);
        sIncludes = layoutIncludes;
        layoutIncludes.setIncludes(0, new String[]{"view_section_header_expandable"}, new int[]{1}, new int[]{R.layout.view_section_header_expandable});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.template, 2);
    }

    /**
     * Slot 0 is the item and slot 1 is the included binding; any other slot returns false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeItemBinding((ExpandableItemBinding) obj, i2);
        }
        return onChangeItem((ExpandableSectionHeader) obj, i2);
    }

    private boolean onChangeItemBinding(ExpandableItemBinding expandableItemBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeItem(ExpandableSectionHeader expandableSectionHeader, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public SectionHeaderExpandableBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, SectionHeaderExpandableBinding.sIncludes, SectionHeaderExpandableBinding.sViewsWithIds));
    }

    /**
     * The mapped views first go to the four-argument constructor, which sets the inherited fields.
     * itemBinding is therefore available when it is attached as a child below. invalidateAll then
     * replaces the -1 flag value.
     */
    private SectionHeaderExpandableBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (LinearLayout) bindings[2], (ExpandableItemBinding) bindings[1]);
        ExpandableItemBinding header = (ExpandableItemBinding) bindings[1];
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding headerBinding = this.itemBinding;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    public SectionHeaderExpandableBinding(DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, ExpandableItemBinding expandableItemBinding) {
        super(bindingComponent, view, linearLayout, expandableItemBinding);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (39 != i) {
            return false;
        }
        setItem((ExpandableSectionHeader) obj);
        return true;
    }

    /**
     * Registering before storing lets the item's later notifications reach onChangeItem. Bit 1 is
     * set even when the same item is passed again.
     */
    @Override
    public final void setItem(ExpandableSectionHeader expandableSectionHeader) {
        updateRegistration(0, expandableSectionHeader);
        this.item = expandableSectionHeader;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ExpandableSectionHeader expandableSectionHeader = this.item;
        // Mask 5 is bit 1 plus the full-rebind bit 4. Bit 2 alone skips setItem, because in that
        // case only the child changed.
        if ((j & 5) != 0) {
            this.itemBinding.setItem(expandableSectionHeader);
        }
        executeBindingsOn(this.itemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.itemBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.itemBinding.invalidateAll();
        super.requestRebind();
    }
}
