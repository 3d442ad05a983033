/*
 * Shows or hides a card according to a view model's notes flow. setViewModel stores the model and
 * requests a rebind. executeBindings subscribes slot 0 to the model's hasNotes StateFlow and
 * passes its current value to the card's visibility. Each later emission comes back through
 * onFieldChange as bit 1 and repeats that pass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.melvedor.drarolio.ui.profile.ProfileVM;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;
import views.DrawableAdapters;

public final class ProfileCardBinding extends ProfileHeaderBinding4 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1: hasNotes emitted. Bit 2: view model set. Bit 4: invalidateAll. Any of them reruns the
     * visibility pass.
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView card;

    static {
        // Two views are located by id: an image view in slot 1 and, in slot 2, the text view
        // handed to the base class as nameView. Slot 0 is the card root.
        sViewsWithIds.put(2131362535, 1);
        sViewsWithIds.put(2131363380, 2);
    }

    public ProfileCardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ProfileCardBinding(View view, Object[] views) {
        super(null, view, (TextView) views[2]);
        ImageView imageView = (ImageView) views[1];
        this.card = (MaterialCardView) views[0];
        this.card.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }

        // The cast value is not used; only the slot and the field id decide the result.
        StateFlow observable = (StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (129 == variableId) {
            this.setViewModel((ProfileVM) value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setViewModel(ProfileVM viewModel) {
        // No registration happens here; the flow is subscribed later, in executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(129);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProfileVM vm = this.viewModel;
        long visibilityFlags = dirtyFlags & 7L;
        boolean visible = false;
        if (visibilityFlags != 0L) {
            Boolean noValue = null;
            StateFlow hasNotes;
            if (vm != null) {
                hasNotes = vm.getHasNotes();
            } else {
                hasNotes = null;
            }

            // Registering again on every pass keeps slot 0 tied to whichever flow the current view
            // model supplies.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, hasNotes);
            // A missing model, a missing flow or a null value unboxes to false, which hides the
            // card.
            visible = ViewDataBinding.safeUnbox(hasNotes != null ? (Boolean) ((StateFlow) hasNotes).getValue() : noValue);
        }

        if (visibilityFlags != 0L) {
            DrawableAdapters.setVisibleIfChanged(this.card, visible);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }
}
