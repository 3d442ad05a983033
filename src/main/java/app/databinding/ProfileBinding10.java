/*
 * Binds a layout with no binding expressions: setProfileNote and setProfile store their view
 * model, mark a dirty bit, notify observers and request a rebind, but executeBindings only clears
 * the bits. Nothing is registered as an observable field, so onFieldChange always returns false.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.profile.ProfileNoteVM;
import com.melvedor.drarolio.ui.profile.ProfileVM;
import com.melvedor.drarolio.ui.widget.FadingBottomEdgeRecyclerView;

/**
 * The binding of fragment_profile_note that ProfileNoteFragment inflates as a ProfileBinding9. The
 * views fill slots 1 to 8 in the order the base takes them; slot 0 is the root. Dirty bits: 1 the
 * note view model, 2 the profile, 4 a full rebind.
 */
public final class ProfileBinding10 extends ProfileBinding9 {
    public long mDirtyFlags;

    public ProfileBinding10(View root) {
        // Nine slots, with no include table and no views mapped by id.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, null));
    }

    private ProfileBinding10(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (FadingBottomEdgeRecyclerView) bindings[5], (FrameLayout) bindings[6], (TextView) bindings[7], (EditText) bindings[8]);
        // The -1 is at once replaced by invalidateAll with the full-rebind bit.
        this.mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since a full rebind covers both variable bits.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no includes, so only this binding's own bits count.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only these two ids are handled; any other returns false without storing anything.
        if (129 == variableId) {
            setProfileNote((ProfileNoteVM) variable);
        } else if (91 == variableId) {
            setProfile((ProfileVM) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setProfileNote(ProfileNoteVM profileNote) {
        // The stored note view model is for whatever reads it through the base; executeBindings
        // never reads it.
        this.mProfileNote = profileNote;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public void setProfile(ProfileVM profile) {
        this.mProfile = profile;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout holds no binding expressions: the pass only clears the dirty bits. */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
