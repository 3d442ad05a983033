/*
 * Binds an expandable section header: the title and the title's expanded state go to titleView,
 * and the same item is handed on to an included header layout. The item is observed as local field
 * 0, and changes from the included binding arrive as local field 1. Their change callbacks, like
 * the setters, only set bits in mDirtyFlags and request a rebind. executeBindings() then tests
 * masks over those bits, so an item change of field 33 refreshes only the expanded state, while a
 * new item also reaches the included binding. The included binding is executed at the end of every
 * pass.
 */
package app.databinding;

import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.chat.mapping.ViewBindingAdapters;

import com.melvedor.drarolio.common.widget.models.ExpandableSectionHeader;

/**
 * Binding for a section header whose title reflects the expanded state of its item.
 */
public final class ExpandableSectionHeaderBinding extends SectionHeaderBinding2 {
    /**
     * One include at slot 2 inside the root at slot 0; the three slots match the count passed to
     * mapBindings().
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    // The mask consisting of binding identifiers for observable fields.
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0,
            new String[] {"view_section_pending_invites"},
            new int[] {2},
            new int[] {2131558876});
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ExpandableSectionHeader) observable, fieldId);
            case 1 :
                return onChangeHeaderContent((SectionHeaderExpandableBinding) observable, fieldId);
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes with this binding's lifecycle.
        this.headerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 39 sets the item and id 12 the title; any other id is declined.
        if (39 == variableId) {
            setItem((ExpandableSectionHeader) value);
        }
        else {
            if (12 != variableId) {
                return false;
            }
            setTitle((CharSequence) value);
        }
        return true;
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.mTitle = title;
        synchronized (this) {
            // Bit 0x4 is only in the title mask 0x14, so a new title leaves the item and the
            // expanded state alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setItem(ExpandableSectionHeader item) {
        // Registers the new item as observable field 0 before storing it, dropping any listener on
        // the previous item; a null item just clears the registration.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ExpandableSectionHeader item = mItem;
        CharSequence title = mTitle;
        // 0x19 covers a new item (0x1), an item field-33 change (0x8) and a full invalidation
        // (0x10); 0x14 below covers a new title or a full invalidation.
        long expandedDirtyFlags = dirtyFlags & 0x19L;
        // read item.expanded
        boolean itemExpanded = expandedDirtyFlags != 0L && item != null ? item.getExpanded3() : false;
        long titleDirtyFlags = dirtyFlags & 0x14L;

        if ((dirtyFlags & 0x11L) != 0L) {
            // 0x11 passes the item on only when it is replaced or wholly changed, not on a
            // field-33 change.
            this.headerContent.setItem(item);
        }
        if (titleDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (expandedDirtyFlags != 0L) {
            ViewBindingAdapters.setExpanded(this.titleView, itemExpanded);
        }
        // Runs every pass, so changes reported by the included binding (bit 0x2, in no mask above)
        // are applied by that binding here.
        executeBindingsOn(this.headerContent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since this binding's pass executes it.
        if (headerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in all three masks in executeBindings(), so the next rebind sets the item, the title and
            // the expanded state.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so it redraws fully when executeBindingsOn()
        // runs it.
        headerContent.invalidateAll();
        requestRebind();
    }

    public ExpandableSectionHeaderBinding(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 3, ExpandableSectionHeaderBinding.sIncludes, null));
    }

    private ExpandableSectionHeaderBinding(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings8) {
        this(bindingComponent, v, (SectionHeaderExpandableBinding) objArrMapBindings8[2], (TextView) objArrMapBindings8[1]);
        // Overwritten by invalidateAll() below, which narrows the bits to 0x10.
        this.mDirtyFlags = -1L;
        ((LinearLayout) objArrMapBindings8[0]).setTag(null);
        ViewDataBinding includedBinding = this.headerContent;
        if (includedBinding != null) {
            // Links the included binding to this one as its container.
            setContainedBinding(includedBinding);
        }
        this.titleView.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public ExpandableSectionHeaderBinding(DataBindingComponent bindingComponent, View root,
            SectionHeaderExpandableBinding headerContent, TextView titleView) {
        super(bindingComponent, root, headerContent, titleView);
    }

    private boolean onChangeItem(ExpandableSectionHeader Item, int fieldId) {
        switch (fieldId) {
            // Field 0 is a whole-item change and refreshes both the included binding and the
            // expanded state; field 33 refreshes only the expanded state; other fields are
            // ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 33: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHeaderContent(SectionHeaderExpandableBinding HeaderContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
