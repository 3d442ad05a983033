/*
 * Binds a price row to a SiteItem: labelView shows the item's IdText resolved to a String, and
 * amountView shows its ApiError resolved to text, both through UiTextUtils with the root context's
 * Resources. setSiteItem stores the item, marks bit 0 and requests a rebind, and invalidateAll
 * marks the full-rebind bit. executeBindings resolves and sets both texts whenever either bit is
 * set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import items.SiteItem;
import app.model.ApiError;
import app.model.IdText;
import app.model.UiTextUtils;

public final class PriceRowBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final TextView amountView;
    public final TextView labelView;
    public SiteItem siteItem;
    public final void setSiteItem(SiteItem siteItem) {
        this.siteItem = siteItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 47 is the id that setVariable routes to setSiteItem.
        notifyPropertyChanged(47);
        requestRebind();
    }
    public PriceRowBinding(DataBindingComponent bindingComponent, View v) {
        // Three slots, with no includes and no id-only views.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 3, null, null));
    }

    private PriceRowBinding(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings2) {
        // Slot 2 goes to amountView and slot 1 to labelView, following the parameter order of the
        // five-argument constructor.
        this(bindingComponent, v, (ConstraintLayout) objArrMapBindings2[0], (TextView) objArrMapBindings2[2], (TextView) objArrMapBindings2[1]);
        // -1 keeps every bit set until invalidateAll() below narrows it to bit 1 alone.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.amountView.setTag(null);
        this.labelView.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        this.setRootTag(v);
        this.invalidateAll();
    }

    public PriceRowBinding(DataBindingComponent bindingComponent, View root_,
            ConstraintLayout container, TextView amountView,
            TextView labelView) {
        // Direct construction leaves mDirtyFlags at 0 and requests no rebind.
        super(bindingComponent, root_, 0);
        this.container = container;
        
        
        this.amountView = amountView;
        
        this.labelView = labelView;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, leaving siteItem unchanged.
        if (47 == variableId) {
            
            setSiteItem((SiteItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside SiteItem is observed; refreshing the row after its fields change needs
        // another setSiteItem or invalidateAll call.
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock keeps a change made during the pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence siteItemErrorResolveTextRoot = null;
        java.lang.String siteItemTextResolveStringRoot = null;
        SiteItem siteItem = this.siteItem;
        IdText siteItemText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Resources come from the root view's context, so the resolved strings follow that
                // context's configuration.
                Resources rootResources = getRoot().getContext().getResources();
                ApiError siteItemError = null;

                // With a null item, siteItemText and siteItemError stay null, and both resolve
                // calls receive null.
                if (siteItem != null) {
                    siteItemText = siteItem.text;
                    siteItemError = siteItem.error;
                }

                siteItemTextResolveStringRoot = UiTextUtils.resolveString(siteItemText, rootResources);
                siteItemErrorResolveTextRoot = UiTextUtils.resolveText(siteItemError, rootResources);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are always set together, whichever bit triggered the pass; the resolved
            // error goes to amountView.
            TextViewBindingAdapter.setText(this.amountView, siteItemErrorResolveTextRoot);
            TextViewBindingAdapter.setText(this.labelView, siteItemTextResolveStringRoot);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 1, which the 0x3 mask in executeBindings() includes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // bit 0: siteItem, bit 1: full rebind
    public long mDirtyFlags;
}
