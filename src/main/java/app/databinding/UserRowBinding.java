/*
 * Binds a PendingUserInviteViewItem and three strings to an invite row: a button, an avatar image
 * and three text views. The item sits in observable slot 0 and its invite in slot 1, which
 * executeBindings re-registers whenever it reloads the item. Bits in mDirtyFlags mark what
 * changed: 1 a new item, 2 the invite, 4 the label, 8 the subtitle, 16 the title, 32 item field 6
 * and 64 a full invalidation. Each group of views is redrawn only when its mask is hit.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import app.api.errors.SpannableUtils;
import app.address.handlers.PendingUserInviteViewItem;
import app.chat.member.UserInvite;
import adapters.DrawableAdapters;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.users.models.User;

public final class UserRowBinding extends ItemDetailBinding {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.topGuideline, 6);
        sViewIds.put(R.id.user_icon_field, 7);
        sViewIds.put(R.id.center, 8);
        sViewIds.put(R.id.badge_view, 9);
    }

    public UserRowBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots are filled, with sViewIds supplying the views found by id; the private
        // constructor casts the mapped ones to the row's views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, UserRowBinding.sViewIds));
    }

    private UserRowBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
        this(bindingComponent, view, (MaterialButton) mapped[5], (AppCompatImageButton) mapped[8], (ImageView) mapped[1], (TextView) mapped[2], (TextView) mapped[4], (TextView) mapped[3], (TextView) mapped[7]);
        // -1 marks every bit until invalidateAll replaces it with 64.
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public UserRowBinding(DataBindingComponent bindingComponent, View root, MaterialButton acceptButton, AppCompatImageButton declineButton, ImageView avatarView, TextView nameView, TextView timeView, TextView statusView, TextView timeView2) {
        super(bindingComponent, root, acceptButton, declineButton, avatarView, nameView, timeView, statusView, timeView2);
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is in every view mask executeBindings tests (99, 97, 67, 68, 72 and 80), so one
            // full pass writes the button, the avatar and all three texts.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((PendingUserInviteViewItem) object, fieldId);
            case 1:
                return onChangeItemInvite((UserInvite) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 means the whole item and sets bit 1. Field 6 sets bit 32, which lies in mask 97 but
     * not in 67, so it refreshes the button's text and enabled state without rebuilding the
     * avatar. Other fields return false and request nothing.
     */
    private boolean onChangeItem(PendingUserInviteViewItem PendingUserInviteViewItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 6) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    /**
     * A whole-invite change sets bit 2, which among the view masks hits only 67, so the avatar is
     * rebuilt and the button is left as is.
     */
    private boolean onChangeItemInvite(UserInvite UserInvite, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override // ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 47, 7, 45 and 80 route to setItem, setLabel, setSubtitle and setTitle; a value of
        // another type for one of these ids fails the cast.
        if (47 == variableId) {
            setItem((PendingUserInviteViewItem) variable);
        } else if (7 == variableId) {
            setLabel((String) variable);
        } else if (45 == variableId) {
            setSubtitle((String) variable);
        } else if (80 != variableId) {
            return false;
        } else {
            setTitle((String) variable);
        }
        return true;
    }

    @Override // app.databinding.ItemDetailBinding
    public final void setItem(PendingUserInviteViewItem Item) {
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override // app.databinding.ItemDetailBinding
    public final void setLabel(String label) {
        // Stored in primaryText, which executeBindings writes to detailView under mask 68.
        this.primaryText = label;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override // app.databinding.ItemDetailBinding
    public final void setSubtitle(String subtitle) {
        // Stored in actionText, which executeBindings writes to subtitleView under mask 72.
        this.actionText = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override // app.databinding.ItemDetailBinding
    public final void setTitle(String title) {
        // Stored in secondaryText, which executeBindings writes to titleView under mask 80.
        this.secondaryText = title;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PendingUserInviteViewItem item = this.item;
        String label = this.primaryText;
        String subtitle = this.actionText;
        String title = this.secondaryText;
        boolean allowResend;
        String buttonText;
        String initials;
        boolean initialsEmpty;
        Drawable background;
        if ((dirtyFlags & 99) != 0) {
            if ((dirtyFlags & 97) != 0) {
                // A null item counts as not allowing resend, which disables the button and selects
                // title_invite_users.
                if (item != null) {
                    allowResend = item.getAllowResend();
                } else {
                    allowResend = false;
                }
                if ((dirtyFlags & 97) != 0) {
                    dirtyFlags |= allowResend ? 4096 : 2048;
                }
                buttonText = this.button.getResources().getString(allowResend ? R.string.forms_inviting : R.string.title_invite_users);
            } else {
                buttonText = null;
                allowResend = false;
            }
            if ((dirtyFlags & 67) != 0) {
                UserInvite invite;
                if (item != null) {
                    invite = item.getInvite();
                } else {
                    invite = null;
                }
                // Re-pointing slot 1 here keeps the invite listener on the current item's invite;
                // when the item or its invite is null, the slot receives null.
                updateRegistration(1, invite);
                User user;
                if (invite != null) {
                    user = invite.getInvitedUser();
                } else {
                    user = null;
                }
                // A null item, invite or invited user each ends in null initials, which count as
                // empty.
                if (user != null) {
                    initials = user.getInitials();
                } else {
                    initials = null;
                }
                initialsEmpty = TextUtils.isEmpty(initials);
                if ((dirtyFlags & 67) != 0) {
                    // 1280 is 1024|256 and 640 is 512|128; of these bits only 512 is read later,
                    // for the initials drawable.
                    dirtyFlags |= initialsEmpty ? 1280 : 640;
                }
                // The ic_invite background is used only when there are no initials. Otherwise
                // background stays null, which clears an earlier background when it is written.
                if (initialsEmpty) {
                    background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_invite);
                } else {
                    background = null;
                }
            } else {
                initials = null;
                initialsEmpty = false;
                background = null;
            }
        } else {
            initials = null;
            buttonText = null;
            initialsEmpty = false;
            background = null;
            allowResend = false;
        }
        // Each emptiness flag is computed only when its own string's bit or bit 64 is set;
        // otherwise it is false and its view is not touched.
        boolean labelEmpty = (dirtyFlags & 68) != 0 ? TextUtils.isEmpty(label) : false;
        boolean subtitleEmpty = (dirtyFlags & 72) != 0 ? TextUtils.isEmpty(subtitle) : false;
        boolean titleEmpty = (dirtyFlags & 80) != 0 ? TextUtils.isEmpty(title) : false;
        // bit 512 is only set when the invited user has initials
        Drawable initialsDrawable = (dirtyFlags & 512) != 0 ? SpannableUtils.createInitialsDrawable(14, 40, initials) : null;
        // Empty initials show ic_user_solid, and present initials show the drawable built from
        // them. Example: a non-empty getInitials sets bit 512 above, so initialsDrawable is built
        // and chosen here.
        Drawable avatar = (dirtyFlags & 67) != 0 ? initialsEmpty ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_user_solid) : initialsDrawable : null;
        if ((dirtyFlags & 97) != 0) {
            // The button is enabled exactly when resend is allowed, in step with the text chosen
            // for it.
            this.button.setEnabled(allowResend);
            TextViewBindingAdapter.setText(this.button, buttonText);
        }
        if ((dirtyFlags & 67) != 0) {
            // The background and the compound drawable are written together, so a row later bound
            // to a user with initials drops the ic_invite background.
            this.imageView.setBackground(background);
            DrawableAdapters.setCompoundDrawable(this.imageView, null, avatar, true, 0.0F, false);
        }
        if ((dirtyFlags & 68) != 0) {
            TextViewBindingAdapter.setText(this.detailView, label);
            // The emptiness flag goes to setVisibilityIf alongside the text, so each text view
            // gets both updates in the same pass.
            DrawableAdapters.setVisibilityIf(this.detailView, labelEmpty);
        }
        if ((dirtyFlags & 72) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            DrawableAdapters.setVisibilityIf(this.subtitleView, subtitleEmpty);
        }
        if ((dirtyFlags & 80) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            DrawableAdapters.setVisibilityIf(this.titleView, titleEmpty);
        }
    }
}
