/*
 * Binds an IncomingImageMessageViewItem to a row of profile views plus an included
 * InitialsAvatarBinding. setViewModel and invalidateAll only set a dirty bit and ask for a rebind.
 * executeBindings then copies and clears mDirtyFlags under the lock, derives colors, texts, an
 * optional icon and visibilities from the model and its message, and pushes them to the views and
 * the included avatar. Changes reported for the include arrive through onFieldChange and only mark
 * bit 1, which is handled by flushing the included binding at the end of every executeBindings
 * pass.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat.mapping.ViewBindingAdapters;
import app.chat.message.ImageMessage;
import app.chat.viewitems.IncomingImageMessageViewItem;
import app.model.ApiError;
import app.model.UiTextUtils;
import app.support3.DateTimeUtilsKt;
import app.chat.member.UserProfile;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import java.time.LocalDateTime;

public final class AvatarProfileBinding extends ProfileBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 1 means the included avatar changed, bit 2 a new view model, bit 4 a full rebind. Higher
     * bits are added only inside executeBindings().
     */
    public long mDirtyFlags;

    static {
        // Eight slots in all: 0 is the ConstraintLayout root, 1 to 5 are the tagged views, 6 is
        // the include and 7 is the id-only view.
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"view_avatar_40"}, new int[]{6}, new int[]{2131558788});
        // The one id-only view lands in slot 7, which the constructor casts to the FlexboxLayout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362129, 7);
    }

    public AvatarProfileBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns the eight-slot array that the private
        // constructor unpacks.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, AvatarProfileBinding.INCLUDES, AvatarProfileBinding.VIEW_IDS));
    }

    private AvatarProfileBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
        // Each index must match the slot tables above; a wrong index hands over the wrong view or
        // fails the cast.
        this(bindingComponent, view, (FlexboxLayout) mapped[7], (InitialsAvatarBinding) mapped[6], (ShapeableImageView) mapped[3], (TextView) mapped[2], (TextView) mapped[4], (TextView) mapped[5], (TextView) mapped[1]);
        // Set before invalidateAll, which replaces the value with 0x4 as the last step of this
        // constructor.
        this.mDirtyFlags = -1L;
        ViewDataBinding included = this.avatarBinding;
        // Making this the containing binding routes the include's rebind requests through this
        // binding.
        if (included != null) {
            setContainedBinding(included);
        }
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.avatarImage.setTag(null);
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.nameText.setTag(null);
        this.roleText.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    public AvatarProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull FlexboxLayout chipLayout, @NonNull InitialsAvatarBinding profileBinding, @NonNull ShapeableImageView avatarImage, @NonNull TextView nameText, @NonNull TextView roleText, @NonNull TextView statusText, @NonNull TextView detailText) {
        super(bindingComponent, root, chipLayout, profileBinding, avatarImage, nameText, roleText, statusText, detailText);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false and requests no rebind.
        if (localFieldId != 0) {
            return false;
        }
        InitialsAvatarBinding profileBinding = (InitialsAvatarBinding) object;
        // Only fieldId 0 marks bit 1; other field ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Variable id 47 is the only one this layout accepts; false tells the caller the variable
        // is not bound here.
        if (47 == variableId) {
            setViewModel((IncomingImageMessageViewItem) object);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable IncomingImageMessageViewItem viewModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls can share one pass.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IncomingImageMessageViewItem model = viewModel;
        // Mask 6 is non-zero for a new view model or a full rebind; bit 1 alone skips every view
        // update and only flushes the include.
        long dirtyFlagsAndCondition = dirtyFlags & 6L;
        boolean isOutgoing;
        Integer iconRes;
        int backgroundColor;
        int textColor;
        int nameColor;
        boolean hasIcon;
        String error;
        String imageUrl;
        String text;
        UserProfile user;
        String time;
        boolean isTextEmpty;
        String fullName;
        float statusTextSize;
        if (dirtyFlagsAndCondition != 0L) {
            Resources resources = getRoot().getContext().getResources();
            int backgroundColorRes;
            int textColorRes;
            int nameColorRes;
            ImageMessage message;
            ApiError apiError;
            // A null model yields zero color resources, no message, no icon and a row that is not
            // outgoing.
            if (model != null) {
                backgroundColorRes = model.getBackgroundColorRes();
                textColorRes = model.getTextColorRes();
                nameColorRes = model.getNameColorRes();
                isOutgoing = model.isOutgoing();
                message = model.getMessage();
                iconRes = model.getIconRes();
                apiError = model.getError();
            } else {
                apiError = null;
                message = null;
                textColorRes = 0;
                nameColorRes = 0;
                backgroundColorRes = 0;
                isOutgoing = false;
                iconRes = null;
            }
            if (dirtyFlagsAndCondition != 0L) {
                // Bit 0x400 marks the outgoing case and is tested below to decide whether the
                // error string may show.
                dirtyFlags |= isOutgoing ? 0x410L : 0x208L;
            }
            backgroundColor = getRoot().getContext().getColor(backgroundColorRes);
            textColor = getRoot().getContext().getColor(textColorRes);
            nameColor = getRoot().getContext().getColor(nameColorRes);
            hasIcon = iconRes != null;
            error = UiTextUtils.resolveString(apiError, resources);
            if ((dirtyFlags & 6L) != 0L) {
                // Bit 0x40 is added only when iconRes is non-null, and it is the only trigger for
                // loading the drawable below.
                dirtyFlags |= hasIcon ? 0x40L : 0x20L;
            }
            LocalDateTime dateTime;
            if (message != null) {
                imageUrl = message.getImageUrl();
                text = message.getText();
                user = message.getSender();
                dateTime = message.getCreatedAt();
            } else {
                dateTime = null;
                text = null;
                user = null;
                imageUrl = null;
            }
            isTextEmpty = TextUtils.isEmpty(text);
            time = DateTimeUtilsKt.formatDateTime(dateTime);
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= isTextEmpty ? 0x100L : 0x80L;
            }
            fullName = user != null ? user.getFullName() : null;
            // Picks one of two dimension resources by whether the message text is empty, so the
            // status text size depends on having text.
            statusTextSize = statusText.getResources().getDimension(isTextEmpty ? 2131166202 : 2131166150);
        } else {
            statusTextSize = 0.0F;
            error = null;
            isTextEmpty = false;
            backgroundColor = 0;
            time = null;
            textColor = 0;
            text = null;
            user = null;
            nameColor = 0;
            imageUrl = null;
            hasIcon = false;
            isOutgoing = false;
            iconRes = null;
            fullName = null;
        }
        Drawable iconDrawable;
        if ((dirtyFlags & 0x40L) != 0L) {
            // safeUnbox never sees null here, because bit 0x40 is added only after iconRes was
            // found non-null.
            int iconResValue = ViewDataBinding.safeUnbox(iconRes);
            iconDrawable = getRoot().getContext().getDrawable(iconResValue);
        } else {
            iconDrawable = null;
        }
        long dirtyFlagsAndCondition2 = dirtyFlags & 6L;
        int roleTextColor;
        if (dirtyFlagsAndCondition2 != 0L) {
            // Outgoing rows reuse the model's text color for roleText; incoming rows use a fixed
            // color resource.
            if (isOutgoing) {
                roleTextColor = textColor;
            } else {
                roleTextColor = getRoot().getContext().getColor(2131100642);
            }
        } else {
            roleTextColor = 0;
        }
        // Example: an outgoing model with a non-empty error has bit 0x400 and yields true; an
        // incoming one never gets 0x400, so this stays false.
        boolean isErrorVisible = (dirtyFlags & 0x400L) != 0L ? !TextUtils.isEmpty(error) : false;
        // When mask 6 is clear the icon and error visibility are reset, and nothing below applies
        // them in that case.
        if (dirtyFlagsAndCondition2 != 0L) {
            if (!hasIcon) {
                iconDrawable = null;
            }
            if (!isOutgoing) {
                isErrorVisible = false;
            }
        } else {
            isErrorVisible = false;
            iconDrawable = null;
        }
        if (dirtyFlagsAndCondition2 != 0L) {
            // The sender, possibly null, goes to the included avatar, whose own bindings run at
            // the end of this method.
            avatarBinding.setUser(user);
            ViewBindingAdapters.setImageUrl(avatarImage, imageUrl, null, false, false);
            // nameText shows the resolved error string with the optional icon, and is visible only
            // for outgoing rows that have an error.
            TextViewBindingAdapter.setText(nameText, error);
            nameText.setTextColor(nameColor);
            ViewBindingAdapters.setDrawable(nameText, iconDrawable);
            ViewBindingAdapters.setVisible(nameText, isErrorVisible);
            TextViewBindingAdapter.setText(roleText, text);
            roleText.setTextColor(roleTextColor);
            roleText.setLinkTextColor(textColor);
            // Empty or null message text hides roleText through setGoneIf.
            ViewBindingAdapters.setGoneIf(roleText, isTextEmpty);
            TextViewBindingAdapter.setText(statusText, time);
            // statusText takes the model's background color as its text color.
            statusText.setTextColor(backgroundColor);
            ViewBindingAdapters.setDimension(statusText, statusTextSize);
            TextViewBindingAdapter.setText(detailText, fullName);
        }
        // Runs on every pass, even when only bit 1 was set, which is how a change in the included
        // avatar gets applied.
        avatarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in the included avatar also counts, so a caller waiting for bindings
            // does not stop early.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 sets off the full recompute, since the masks in executeBindings() test 6 = 2 | 4.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full rebind also redraws the avatar.
        avatarBinding.invalidateAll();
        requestRebind();
    }
}
