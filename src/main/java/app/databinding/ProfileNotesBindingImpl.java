package app.databinding;

import androidx.databinding.ViewDataBinding;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.profile.ProfileNoteVM;
import com.melvedor.drarolio.ui.profile.ProfileVM;
import com.melvedor.drarolio.ui.widget.FadingBottomEdgeRecyclerView;
import com.melvedor.drarolio.users.models.User;

import java.util.List;

import bindingadapters.DrawableAdapters;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds a profile notes screen to two view models. One is a notes model that exposes loading,
 * notes-list and empty-view state flows; the other is a profile model that exposes a user state
 * flow. Each flow is registered to a local field during executeBindings, so an emission reaches
 * onFieldChange, sets that field's dirty bit and leads to a new pass that rereads the current
 * values. The pass derives extra bits from the empty-list and empty-view values to decide when the
 * user must be read. It then sets the visibility of the save button, note layout, note title and
 * list, and passes the loading value to the loading include.
 */
public final class ProfileNotesBindingImpl extends ProfileNotesBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ProgressBinding loadingBinding;

    static {
        // There are eight slots: the loading layout is included inside slot 0 at slot 5, and slots
        // 6 and 7 are plain views found by id.
        IncludedLayouts includedLayouts = new IncludedLayouts(8);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_loading"}, new int[]{5}, new int[]{2131558846});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362084, 6);
        sViewsWithIds.put(2131363305, 7);
    }

    public ProfileNotesBindingImpl(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, ProfileNotesBindingImpl.sIncludes, ProfileNotesBindingImpl.sViewsWithIds));
    }

    private ProfileNotesBindingImpl(final View view, final Object[] array) {
        // Slot 5, the loading include, is not passed to the base class but is kept in this class's
        // own field below.
        super(null, view, (MaterialButton)array[4], (MaterialButton)array[6], (LinearLayout)array[2], (TextView)array[3], (FadingBottomEdgeRecyclerView) array[1], (FrameLayout) array[0], (TextView) array[7]);
        this.dirtyFlags = -1L;
        this.saveButton.setTag((Object)null);
        this.noteLayout.setTag((Object)null);
        this.noteTitle.setTag((Object)null);
        this.loadingBinding = (ProgressBinding) array[5];
        if (this.loadingBinding != null) {
            setContainedBinding(loadingBinding);
        }
        this.notesList.setTag((Object)null);
        this.notesContainer.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Local fields 0 to 3 are the loading, profile-state, notes and empty-view flows, mapped to
     * bits 0x1, 0x2, 0x4 and 0x8; only a whole-value change (field id 0) marks them.
     */
    @Override
    public final boolean onFieldChange(int i, Object o, int i2) {
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    StateFlow emptyView = (StateFlow) o;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x8L;
                            z = true;
                        }
                    }
                    return z;
                }
                StateFlow notesFlow = (StateFlow) o;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        z = true;
                    }
                }
                return z;
            }
            StateFlow profileState = (StateFlow) o;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    z = true;
                }
            }
            return z;
        }
        StateFlow loading = (StateFlow) o;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                z = true;
            }
        }
        return z;
    }

    /**
     * The loading include gets the same lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 91 sets the profile and 129 sets the notes model; any other id returns false.
     */
    @Override
    public final boolean setVariable(int i, Object o) {
        if (91 == i) {
            this.setProfile((ProfileVM) o);
        }
        else {
            if (129 != i) {
                return false;
            }
            this.setProfileNote((ProfileNoteVM) o);
        }
        return true;
    }

    /**
     * Bit 0x10 is in the notes mask and the empty-view mask, so a new profile rereads those flows,
     * and their derived bits then cause the user to be read.
     */
    @Override
    public final void setProfile(ProfileVM mProfile) {
        this.mProfile = mProfile;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(91);
        this.requestRebind();
    }

    /**
     * Bit 0x20 rereads and re-registers all three of this model's flows.
     */
    @Override
    public final void setProfileNote(ProfileNoteVM mProfileNote) {
        this.mProfileNote = mProfileNote;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(129);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a flow emission during this pass marks the
            // next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileVM mProfile = this.mProfile;
        ProfileNoteVM mProfileNote = this.mProfileNote;
        Boolean loadingValue;
        boolean notesEmpty;
        boolean emptyViewShown;
        // Mask 0x7F matches any input bit; when none is set, the defaults in the else branch
        // apply.
        if ((0x7FL & flags) != 0x0L) {
            if ((flags & 0x61L) != 0x0L) {
                StateFlow loading;
                if (mProfileNote != null) {
                    loading = mProfileNote.getLoading();
                }
                else {
                    loading = null;
                }
                // Registering on each relevant pass replaces the subscription held for local field
                // 0, so a new notes model switches which loading flow is observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
                if (loading != null) {
                    loadingValue = (Boolean) ((StateFlow) loading).getValue();
                }
                else {
                    loadingValue = null;
                }
            }
            else {
                loadingValue = null;
            }
            // Mask 0x76 includes the profile bits because the note title also depends on the user;
            // a null list counts as not empty.
            long n3 = flags & 0x76L;
            if (n3 != 0x0L) {
                StateFlow notesFlow;
                if (mProfileNote != null) {
                    notesFlow = mProfileNote.getNotesFlow();
                }
                else {
                    notesFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, notesFlow);
                List list;
                if (notesFlow != null) {
                    list = (List) ((StateFlow) notesFlow).getValue();
                }
                else {
                    list = null;
                }
                if (list != null) {
                    notesEmpty = list.isEmpty();
                }
                else {
                    notesEmpty = false;
                }
                if (n3 != 0x0L) {
                    // Empty notes set 0x400, which later causes the user to be read and notSelf to
                    // be computed; no later test reads 0x200.
                    flags |= notesEmpty ? 1024L : 512L;
                }
            }
            else {
                notesEmpty = false;
            }
            long n6 = flags & 0x7AL;
            if (n6 != 0x0L) {
                StateFlow emptyView;
                if (mProfileNote != null) {
                    emptyView = mProfileNote.getShowEmptyView();
                }
                else {
                    emptyView = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, emptyView);
                // A missing flow or a null value unboxes to false.
                emptyViewShown = ViewDataBinding.safeUnbox(emptyView != null ? (Boolean) ((StateFlow) emptyView).getValue() : null);
                if (n6 != 0x0L) {
                    // A shown empty view sets 0x1100 and a hidden one sets 0x880. Of these, 0x1000
                    // asks for the user's self status and 0x80 asks for it plus notSelf, so either
                    // way the user is read.
                    flags |= emptyViewShown ? 4352L : 2176L;
                }
            }
            else {
                emptyViewShown = false;
            }
        }
        else {
            emptyViewShown = false;
            loadingValue = null;
            notesEmpty = false;
        }
        boolean saveVisible = true;
        boolean self;
        boolean notSelf;
        // The profile flow is registered only when a derived bit asks for the user; a null user
        // counts as not self.
        if ((0x1480L & flags) != 0x0L) {
            StateFlow flowField;
            if (mProfile != null) {
                flowField = mProfile.getProfileState();
            }
            else {
                flowField = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flowField);
            User user;
            if (flowField != null) {
                user = (User) ((StateFlow) flowField).getValue();
            }
            else {
                user = null;
            }
            if (user != null) {
                self = user.isSelf();
            }
            else {
                self = false;
            }
            if ((flags & 0x480L) != 0x0L) {
                notSelf = !self;
            }
            else {
                notSelf = false;
            }
        }
        else {
            self = false;
            notSelf = false;
        }
        long n11 = flags & 0x7AL;
        // saveVisible starts true, and self keeps the user's value only while the empty view is
        // shown. When the empty view is hidden, saveVisible becomes notSelf and self becomes
        // false. For example, a hidden empty view with a user who is not self gives
        // setGone(saveButton, true) and setVisible(noteLayout, false); a shown empty view with a
        // self user gives true and true.
        if (n11 != 0x0L) {
            if (!emptyViewShown) {
                saveVisible = notSelf;
            }
            if (!emptyViewShown) {
                self = false;
            }
        }
        else {
            self = false;
            saveVisible = false;
        }
        long n12 = flags & 0x76L;
        // The note title is shown only when the notes list is empty and the user is not self.
        boolean noteTitleVisible = n12 != 0x0L && notesEmpty ? notSelf : false;
        if (n11 != 0x0L) {
            DrawableAdapters.setGone(this.saveButton, saveVisible);
            DrawableAdapters.setVisible(this.noteLayout, self);
        }
        if (n12 != 0x0L) {
            DrawableAdapters.setVisible(this.noteTitle, noteTitleVisible);
        }
        if ((flags & 0x61L) != 0x0L) {
            // The nullable Boolean loading value goes to the include unchanged.
            this.loadingBinding.setLoading(loadingValue);
        }
        if ((flags & 0x68L) != 0x0L) {
            // Mask 0x68 covers the empty-view flow, the notes model or a full pass.
            DrawableAdapters.setGone(this.notesList, emptyViewShown);
        }
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Writing 64 replaces any pending bits with 0x40, which every input mask (0x61, 0x76, 0x7A and
     * 0x68) contains; the include is then invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.loadingBinding.invalidateAll();
        this.requestRebind();
    }
}
