/*
 * Binds a SectionHeaderViewItem to a header row. The label is built from the item's title resource
 * and count, the arrow is shown only for expandable sections, and the arrow turns 180 degrees when
 * the section is expanded. setItem and fieldId 0 notices set bit 0x1, a notice for property 33
 * sets 0x2, and invalidateAll sets 0x4. executeBindings uses these bits to choose which parts to
 * recompute.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.address.handlers.SectionHeaderViewItem;
import app.chat.mapping.ViewBindingAdapters;

public final class RotatingIconBinding extends ViewDataBinding {

    public SectionHeaderViewItem item;
    public final ImageView arrowIcon;
    public final TextView labelView;
    public long mDirtyFlags;

    public RotatingIconBinding(View root) {
        // There are three slots: the root ConstraintLayout, the arrow ImageView and the label
        // TextView, cast in the next constructor.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private RotatingIconBinding(View root, Object[] bindings) {
        super(null, root, 1);
        this.arrowIcon = (ImageView) bindings[1];
        this.labelView = (TextView) bindings[2];
        // Set before invalidateAll, which replaces it with 0x4.
        this.mDirtyFlags = -1L;
        this.arrowIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((SectionHeaderViewItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(SectionHeaderViewItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Property 33 gets its own bit 0x2, which refreshes only the arrow rotation and not the
        // label or visibility.
        if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final void setItem(SectionHeaderViewItem item) {
        // Registers the item in slot 0 so its notices reach onChangeItem.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            SectionHeaderViewItem item = this.item;

        long itemFlags = dirtyFlags & 0x7L;
        boolean flag = false;
        String titleText = null;
        float floatValue;

        if (itemFlags != 0) {
            boolean expandable;
            // 0x5 (item replaced or full invalidation) recomputes title, expandability and count.
            // A 0x2-only change skips this block and leaves expandable false, and that value is
            // never applied because visibility is written only under the same mask.
            if ((dirtyFlags & 0x5L) != 0) {
                int titleRes;
                int count;
                if (item != null) {
                    titleRes = item.getTitleRes();
                    expandable = item.getExpandable();
                    count = item.getCount();
                } else {
                    titleRes = 0;
                    expandable = false;
                    count = 0;
                }
                // getString formats the title resource with the count as its single argument.
                titleText = getRoot().getContext().getString(titleRes, Integer.valueOf(count));
            } else {
                expandable = false;
            }
            if (item != null) {
                // Expanded state is read for any of the three bits, so a property-33 notice alone
                // updates the arrow.
                flag = item.getExpanded();
            }
            if (itemFlags != 0) {
                dirtyFlags |= flag ? 0x10L : 0x8L;
            }
            // rotate the arrow when the section is expanded
            floatValue = flag ? 180.0f : 0.0f;
            // From here flag holds expandability for the visibility write. For example, expanded
            // true and expandable true give a rotation of 180 and a visible arrow.
            flag = expandable;
        } else {
            floatValue = 0.0f;
        }
        // The rotation is around the X axis, and setRotationX is called only on SDK 11 or later.
        if ((0x7L & dirtyFlags) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.arrowIcon.setRotationX(floatValue);
        }
        // Visibility and text change only when the item was replaced or everything was
        // invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.setVisible(this.arrowIcon, flag);
            TextViewBindingAdapter.setText(this.labelView, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 set in the constructor before
            // invalidateAll overwrites it.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            setItem((SectionHeaderViewItem) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

}
