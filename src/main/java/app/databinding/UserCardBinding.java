/*
 * Binds a user card from a ProfileViewModel set through setVariableUser or setVariable. The card
 * has an included view_avatar_40 binding and two text views. Setting the variable registers it as
 * an observable and marks a dirty bit. executeBindings then hands the view model's user to the
 * avatar binding and writes the full name into subtitleView. The fields headerBinding,
 * subtitleView and user are inherited from ToolbarBinding3, and the avatar's own pending work runs
 * at the end of each pass.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ShiftDetailsBinding;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import adapters.TextBindings;
import model.ProfileViewModel;

import com.melvedor.drarolio.users.models.User;

public final class UserCardBinding extends ToolbarBinding3 {

    public static final IncludedLayouts INCLUDES = new IncludedLayouts(4);

    public static final SparseIntArray VIEW_IDS;

    /**
     * Dirty bits are 0x1 for the user variable, 0x2 for the avatar binding and 0x4 for full
     * invalidation.
     */
    public long dirty;

    static {
        // The root in slot 0 includes view_avatar_40, whose binding fills slot 2.
        INCLUDES.setIncludes(0, new String[]{"view_avatar_40"}, new int[]{2}, new int[]{2131558788});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363377, 3);
    }

    public UserCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, UserCardBinding.INCLUDES, UserCardBinding.VIEW_IDS));
    }

    // Slot 2 is the included ViewAvatar40Binding, slot 3 the
    // detail text and slot 1 the label. The constructor takes them
    // in the order (avatar, detailText, label).
    private UserCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (ViewAvatar40Binding) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // Every bit is set until invalidateAll below replaces it with 0x4.
        this.dirty = -1L;
        ViewDataBinding shiftBinding = this.headerBinding;
        if (shiftBinding != null) {
            setContainedBinding(shiftBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public UserCardBinding(DataBindingComponent bindingComponent, View root, ViewAvatar40Binding avatar, TextView titleTextView, TextView subtitleTextView) {
        super(bindingComponent, root, avatar, titleTextView, subtitleTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is in the 0x5 mask in executeBindings, so the next pass rebinds the user.
            this.dirty = 0x4L;
        }
        // headerBinding is dereferenced without a check, so the avatar include must be present.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirty != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object update, int localDataVariableIndex) {
        // Index 0 is the ProfileViewModel registered by setVariableUser, and index 1 is the avatar
        // binding. Each handler sets its bit only for fieldId 0.
        switch (localFieldIndex) {
            case 0:
                return onChangeVariableUser((ProfileViewModel) update, localDataVariableIndex);
            case 1:
                return onChangeHeaderBinding((ViewAvatar40Binding) update, localDataVariableIndex);
        }
        return false;
    }

    private boolean onChangeVariableUser(ProfileViewModel userVariable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHeaderBinding(ViewAvatar40Binding headerBindingVar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet;
        // Only variable id 47 is accepted, and it goes to setVariableUser.
        if (47 == localFieldId) {
            setVariableUser((ProfileViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirty;
            this.dirty = 0L;
        }
        ProfileViewModel user = this.user;
        // 0x5 combines the user bit with full invalidation, so a change in the avatar binding
        // alone (0x2) skips this work.
        long userFlags = dirtyFlags & 0x5L;
        String noName = null;
        User profileUser = null;
        String fullName;
        if (userFlags != 0L) {
            if (user != null) {
                profileUser = user.user;
            } else {
                profileUser = null;
            }
            // For example, a missing ProfileViewModel, or one whose user is null, leaves
            // profileUser and fullName null. The avatar then gets a null user and the subtitle is
            // set to null.
            fullName = profileUser != null ? profileUser.getFullName() : noName;
        } else {
            fullName = null;
        }
        if (userFlags != 0L) {
            headerBinding.setUser(profileUser);
            TextBindings.setText(subtitleView, fullName);
        }
        // Runs the avatar's pending bindings directly on every pass, even when the user did not
        // change.
        headerBinding.executePendingBindings();
    }

    @Override
    public final void setVariableUser(ProfileViewModel user) {
        // Registering first makes property changes inside the ProfileViewModel report at index 0
        // and set bit 0x1. Passing null drops the old registration.
        updateRegistration(0, user);
        this.user = user;
        synchronized (this) {
            this.dirty |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }
}
