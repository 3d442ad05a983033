package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import items.ProfileItem;

/**
 * Binds a ProfileItem's title and subtitle into two text views. The only state is the details
 * field and the dirty bits below.
 */
public final class PriceDetailBinding extends ViewDataBinding {

    public final TextView subtitleView;
    public final TextView titleView;
    public final ConstraintLayout container;
    public ProfileItem details;
    /**
     * Stores the field before setting bit 0 under the lock, so a pass that takes the bits
     * afterwards also reads the new details.
     */
    public final void setDetails(ProfileItem details) {
        this.details = details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }
    public PriceDetailBinding(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 3, null, null));
    }

    // The count 3 matches the slots read below, 0 to 2: slot 0 is the root and slots 1
    // and 2 are the text views. Each cast must match the view type at that slot, or a
    // ClassCastException is thrown; adding a view to the layout means raising the
    // count and reading the new slot.
    private PriceDetailBinding(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings) {
        this(bindingComponent, v, (ConstraintLayout) objArrMapBindings[0], (TextView) objArrMapBindings[2], (TextView) objArrMapBindings[1]);
        // -1L sets all 64 bits of dirtyFlags, so every flag is raised before the first invalidateAll()
        // call; leaving it at 0 would start with none raised.
        this.mDirtyFlags = -1L;
        // Each view the binding holds gets its tag reset to null. The root's tag has
        // already been checked above, so nothing later in this method reads it.
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        // Every case that builds its binding inline ends the same way: dirtyFlags first,
        // then the tag resets, then setRootTag(v), then invalidateAll(). A new case should keep this order.
        this.setRootTag(v);
        this.invalidateAll();
    }

    /**
     * Leaves mDirtyFlags at its default 0 and does not call invalidateAll(), so construction alone sets no
     * full-rebind bit.
     */
    public PriceDetailBinding(DataBindingComponent bindingComponent, View root_,
            ConstraintLayout container, TextView subtitleView,
            TextView titleView) {
        super(bindingComponent, root_, 0);
        this.container = container;
        
        
        this.subtitleView = subtitleView;
        
        this.titleView = titleView;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 47 must match the id setDetails passes to notifyPropertyChanged. Any other id stores
        // nothing and returns false.
        if (47 == variableId) {
            
            setDetails((ProfileItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        // Takes and clears the bits in one locked step. A bit set during this pass stays for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsSubtitle = null;
        java.lang.String detailsTitle = null;
        ProfileItem details = this.details;

        // 0x3 means details changed or full rebind. With null details, both views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            
                if (details != null) {
                    detailsTitle = details.title;
                    detailsSubtitle = details.subtitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, detailsSubtitle);
            TextViewBindingAdapter.setText(this.titleView, detailsTitle);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs, leaving only the full-rebind bit, which the 0x3
            // mask in executeBindings() still catches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // bit 0: details, bit 1: full rebind
    public long mDirtyFlags;
}
