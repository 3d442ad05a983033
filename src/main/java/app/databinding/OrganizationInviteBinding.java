/*
 * Binds a pending invite row whose only bound behaviour is its two button listeners. setUser and
 * setProfile store their value, set a dirty bit and request a rebind. executeBindings ignores
 * which bits are set and rebuilds both listeners from the current user and profile on every pass,
 * so the order of the two setters does not matter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.chat.member.UserInvite;
import app.util.holder.CallbackHolder;
import com.melvedor.drarolio.ui.home.pendinginvite.models.AcceptInviteAction;
import com.melvedor.drarolio.ui.home.pendinginvite.models.DeclineInviteAction;

/**
 * The binding of list_item_pending_organization_invite: name (slot 1), accept (2) and decline (3) buttons, time (4),
 * avatar (5) and status (6). The buttons hand the row's invite to the profile callback. Dirty bits: 1 user, 2 profile,
 * 4 full rebind.
 */
public final class OrganizationInviteBinding extends AbstractItemDetailBinding {
    public long mDirtyFlags;

    public OrganizationInviteBinding(View root) {
        // Seven slots with no include table or id map; every view is found by its binding tag.
        this(root, mapBindings(null, root, 7, null, null));
    }

    private OrganizationInviteBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3],
            (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        // Every slot, the root in slot 0 included, has its binding tag cleared after mapping.
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setUser(UserInvite user) {
        this.mUser = user;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setProfile(CallbackHolder profile) {
        this.mProfile = profile;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so variables reach this row only through setUser and
        // setProfile.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable field, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        final UserInvite user = this.mUser;
        final CallbackHolder profile = this.mProfile;
        // Both values are needed; with either null both listeners are cleared, so the row keeps no
        // listener built for an earlier invite.
        if (user == null || profile == null) {
            acceptButton.setOnClickListener(null);
            declineButton.setOnClickListener(null);
            return;
        }
        // The lambdas capture the local copies, so a click sends the invite from the last pass,
        // even if setUser has run since and its rebind is still pending.
        acceptButton.setOnClickListener(v -> profile.callback.invoke(new AcceptInviteAction(user)));
        declineButton.setOnClickListener(v -> profile.callback.invoke(new DeclineInviteAction(user)));
    }
}
