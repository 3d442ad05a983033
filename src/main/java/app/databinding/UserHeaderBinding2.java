/*
 * Binds a user profile to a header layout with three text views and an included avatar binding
 * held in the progress field. setModel, or setVariable with id 47, stores the profile and marks
 * bit 2. executeBindings passes the profile to the included binding and fills the texts with the
 * job title, the full name and a username string formatted from resources. The child binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.member.UserProfile;

public final class UserHeaderBinding2 extends ListItemBinding3 {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public UserHeaderBinding2(View root) {
        // No component is passed; size 8 covers indices 0 to 7 across the include and the id map.
        this(root, ViewDataBinding.mapBindings(null, root, 8, INCLUDES, VIEW_IDS));
    }

    private UserHeaderBinding2(View root, Object[] os) {
        // Index 4 is the included avatar binding, built from the include set up in the static
        // block.
        super(null, root, (AvatarBinding3) os[4], (TextView) os[2], (TextView) os[1], (TextView) os[3]);
        this.dirtyFlags = -1L;
        ViewDataBinding avatarBinding = this.progress;
        if (avatarBinding != null) {
            setContainedBinding(avatarBinding);
        }
        ((ConstraintLayout) os[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full rebind; 1 marks a change reported for the included binding and 2 a
            // new model.
            this.dirtyFlags = 4L;
        }
        this.progress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (47 == variableId) {
            this.setModel((UserProfile) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, typed as the included binding, is handled, and only fieldId 0 sets
        // bit 1.
        if (localFieldId != 0) {
            return false;
        }
        AvatarBinding3 Progress = (AvatarBinding3) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setModel(UserProfile user) {
        this.model = user;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized(this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        UserProfile model = this.model;
        // Mask 6 means the texts are rewritten only for a new model or a full rebind. Bit 1 alone
        // skips them (1 & 6 = 0), but the child is still flushed at the end.
        long changedFlags = dirtyFlagsLocal & 6L;
        String modelJobTitle = null;
        String modelFullName;
        String usernameText;
        if (changedFlags != 0L) {
            String modelUsername;
            if (model != null) {
                modelJobTitle = model.getJobTitle();
                modelFullName = model.getFullName();
                modelUsername = model.getUsername();
            } else {
                modelFullName = null;
                modelUsername = null;
            }
            // With a null model the username argument is null and the job title stays null.
            usernameText = detailView.getResources().getString(2132017947, modelUsername);
        } else {
            usernameText = null;
            modelFullName = null;
        }

        if (changedFlags != 0L) {
            this.progress.setUser(model);
            TextViewBindingAdapter.setText(titleView, modelJobTitle);
            TextViewBindingAdapter.setText(subtitleView, modelFullName);
            TextViewBindingAdapter.setText(this.detailView, usernameText);
        }

        // Runs on every pass so the avatar binding applies the user set above right away.
        this.progress.executePendingBindings();
    }

    static {
        INCLUDES = new IncludedLayouts(8);
        // The avatar layout is included in the root at index 0, and its binding takes index 4; the
        // id map then covers indices 5 to 7.
        INCLUDES.setIncludes(0, new String[]{"view_avatar_48"}, new int[]{4}, new int[]{2131558790});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362455, 5);
        VIEW_IDS.put(2131362020, 6);
        VIEW_IDS.put(2131362126, 7);
    }
}
