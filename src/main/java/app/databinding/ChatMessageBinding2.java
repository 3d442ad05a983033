/*
 * Renders one chat message row from an IncomingTextMessageViewItem and four Boolean toggles, and
 * drives five included layouts. Setters store into fields inherited from ProfileDetailsBinding,
 * set a dirty bit and request a rebind; changes reported by the includes arrive through
 * onFieldChange(). executeBindings() reads the message, sender, time, error text, icon and colour
 * resources from the item, or uses fixed resources when it is null. It writes the four text views
 * and the avatar include, toggles the roots of the four reply includes, then runs every include's
 * own bindings.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.melvedor.drarolio.R;

import java.time.LocalDateTime;

import adapters.BindingAdapters;
import app.support3.DateTimeUtilsKt;
import app.chat.member.UserProfile;
import app.chat.message.ChatMessage;
import app.chat.viewitems.IncomingTextMessageViewItem;
import app.model.ApiError;
import app.model.UiTextUtils;

/**
 * Binds a ChatMessageItemVM and four Boolean toggles onto the message row. Dirty bits: 1 to 16 for
 * the included bindings, 32 checked, 64 status, 128 expanded, 256 selectable, 512 visible, 1024
 * rebind-all. Bits from 0x800 up are only ever set inside executeBindings().
 */
public final class ChatMessageBinding2 extends ProfileDetailsBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdsToIndex;
    public long mDirtyFlags;

    static {
        // Twelve mapped slots. The root (slot 0) includes the avatar layout at slot 6, and the
        // frame at slot 3 includes the four reply layouts at slots 7 to 10.
        includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[]{"view_avatar_40"}, new int[]{6}, new int[]{R.layout.view_avatar_40});
        includedLayouts.setIncludes(3, new String[]{"view_replied_to_text_message", "view_replied_to_image_message", "view_replied_to_attachment_message", "view_replied_to_message_template"}, new int[]{7, 8, 9, 10}, new int[]{R.layout.view_replied_to_text_message, R.layout.view_replied_to_image_message, R.layout.view_replied_to_attachment_message, R.layout.view_replied_to_message_template});
        viewIdsToIndex = new SparseIntArray();
        // The flexbox is found by its view id and stored in slot 11.
        viewIdsToIndex.put(R.id.replied_to_message, 11);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which include reported a change, 0 to 4; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeAvatarCard((AvatarCardBinding) object, fieldId);
            }
            case 1: {
                return onChangeAvatarText((AvatarTextBinding) object, fieldId);
            }
            case 2: {
                return onChangeItemCard((ItemCardBinding) object, fieldId);
            }
            case 3: {
                return onChangeInitialsAvatar((InitialsAvatarBinding) object, fieldId);
            }
            case 4: {
                return onChangeAvatarItem((AvatarItemBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeAvatarCard(final AvatarCardBinding avatarCard, final int fieldId) {
        // Field id 0 means the whole included binding changed. Other ids return false, so no
        // rebind is requested. Bits 1 to 16 lie outside every mask tested in executeBindings(), so
        // a pass started only by them changes nothing but what the includes rebind themselves.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvatarText(final AvatarTextBinding avatarText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemCard(final ItemCardBinding itemCard, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInitialsAvatar(final InitialsAvatarBinding initialsAvatar, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvatarItem(final AvatarItemBinding avatarItem, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Ids 103, 47, 104, 102 and 101 map to checked, status, expanded, selectable and visible;
        // any other id returns false.
        if (103 == variableId) {
            setChecked((Boolean) variable);
        } else if (47 == variableId) {
            setStatus((IncomingTextMessageViewItem) variable);
        } else if (104 == variableId) {
            setExpanded((Boolean) variable);
        } else if (102 == variableId) {
            setSelectable((Boolean) variable);
        } else if (101 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setStatus(final IncomingTextMessageViewItem status) {
        // mStatus is inherited; executeBindings() reads it back from there.
        this.mStatus = status;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void setVisible(final Boolean visible) {
        // The visible value is stored in the inherited mEnabled field, and executeBindings() reads
        // it from that field.
        this.mEnabled = visible;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(101);
        requestRebind();
    }

    @Override
    public final void setSelectable(final Boolean selectable) {
        this.mSelectable = selectable;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }

    @Override
    public final void setChecked(final Boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void setExpanded(final Boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(104);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean checked = this.mChecked;
        final IncomingTextMessageViewItem status = this.mStatus;
        final Boolean expanded = this.mExpanded;
        final Boolean selectable = this.mSelectable;
        final Boolean visible = this.mEnabled;
        // 0x420 is the checked bit or rebind-all. safeUnbox turns null into false, so an unset
        // checked hides its include.
        final boolean checkedFlag = (dirtyFlags & 0x420L) != 0L ? ViewDataBinding.safeUnbox(checked) : false;

        // 0x440, the status bit or rebind-all, gates all text, colour and icon work on the item.
        final long dirtyFlags4 = dirtyFlags & 0x440L;
        Drawable iconDrawable = null;
        boolean hasStatus;
        boolean isOutgoingState;
        Integer statusIcon;
        boolean hasStatusIcon;
        String timeString;
        String messageText;
        UserProfile sender;
        String senderName;
        if (dirtyFlags4 != 0L) {
            hasStatus = status != null;
            if (dirtyFlags4 != 0L) {
                // 5312512 is 0x511000 (bits 0x1000, 0x10000, 0x100000 and 0x400000), and 2656256
                // is 0x288800. Only the first group is tested below, so the colour and error-text
                // lookups from the item run only when status is non-null.
                dirtyFlags |= hasStatus ? 5312512L : 2656256L;
            }
            ChatMessage message;
            if (status != null) {
                isOutgoingState = status.isOutgoing();
                message = status.getMessage();
                statusIcon = status.getIconRes();
            } else {
                message = null;
                statusIcon = null;
                isOutgoingState = false;
            }
            if ((dirtyFlags & 0x440L) != 0L) {
                if (isOutgoingState) {
                    // Because a null status leaves isOutgoingState false, 0x40000 is set here only
                    // for a non-null outgoing item; it lets the error text be resolved and shown.
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            LocalDateTime time;
            if (message != null) {
                messageText = message.getText();
                sender = message.getSender();
                time = message.getCreatedAt();
            } else {
                time = null;
                messageText = null;
                sender = null;
            }
            hasStatusIcon = statusIcon != null;
            if ((dirtyFlags & 0x440L) != 0L) {
                if (hasStatusIcon) {
                    // 0x4000 triggers the icon drawable lookup below; without an icon the title
                    // gets no drawable.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // The sender and the message fields stay null when there is no message.
            senderName = sender != null ? sender.getFullName() : null;
            timeString = DateTimeUtilsKt.formatDateTime(time);
        } else {
            messageText = null;
            sender = null;
            timeString = null;
            statusIcon = null;
            senderName = null;
            isOutgoingState = false;
            hasStatus = false;
            hasStatusIcon = false;
        }

        final long dirtyFlags5 = dirtyFlags & 0x480L;
        // Each remaining toggle is unboxed only when its own bit or rebind-all is set; null
        // becomes false.
        final boolean expandedFlag = dirtyFlags5 != 0L ? ViewDataBinding.safeUnbox(expanded) : false;

        final long dirtyFlags6 = dirtyFlags & 0x500L;
        final boolean selectableFlag = dirtyFlags6 != 0L ? ViewDataBinding.safeUnbox(selectable) : false;

        final long dirtyFlags7 = dirtyFlags & 0x600L;
        final boolean visibleFlag = dirtyFlags7 != 0L ? ViewDataBinding.safeUnbox(visible) : false;

        int timeColor;
        // The time text colour comes from the item's background colour resource; bit 0x10000 is
        // set above only when status is non-null.
        if ((dirtyFlags & 0x10000L) != 0L) {
            final int resId = status != null ? status.getBackgroundColorRes() : 0;
            timeColor = this.getRoot().getContext().getColor(resId);
        } else {
            timeColor = 0;
        }
        Drawable statusDrawable;
        if ((dirtyFlags & 0x4000L) != 0L) {
            // statusIcon is non-null whenever 0x4000 is set, so this unboxes the item's icon
            // resource.
            final int resId = ViewDataBinding.safeUnbox(statusIcon);
            statusDrawable = this.getRoot().getContext().getDrawable(resId);
        } else {
            statusDrawable = null;
        }
        int textColor;
        if ((dirtyFlags & 0x1000L) != 0L) {
            // This colour is applied below to the message text and to its links.
            final int resId = status != null ? status.getTextColorRes() : 0;
            textColor = this.getRoot().getContext().getColor(resId);
        } else {
            textColor = 0;
        }
        String statusText;
        boolean statusVisible;
        // 0x140000 joins the with-status bit and the outgoing bit. The item's ApiError is resolved
        // against the app resources, and a null error gives null text.
        if ((dirtyFlags & 0x140000L) != 0L) {
            final Resources resources = this.getRoot().getContext().getResources();
            ApiError state;
            if (status != null) {
                state = status.getError();
            } else {
                state = null;
            }
            statusText = state != null ? UiTextUtils.resolveString(state, resources) : null;
            if ((dirtyFlags & 0x40000L) != 0L) {
                // The error text is visible only for outgoing items whose resolved text is
                // non-empty. For example, an outgoing item with no error resolves to null, which
                // keeps the title hidden.
                statusVisible = !TextUtils.isEmpty(statusText);
            } else {
                statusVisible = false;
            }
        } else {
            statusText = null;
            statusVisible = false;
        }
        int statusTextColor;
        if ((dirtyFlags & 0x400000L) != 0L) {
            // The item's name colour resource becomes the text colour of the status view.
            final int resId = status != null ? status.getNameColorRes() : 0;
            statusTextColor = this.getRoot().getContext().getColor(resId);
        } else {
            statusTextColor = 0;
        }

        final long dirtyFlags8 = dirtyFlags & 0x440L;
        if (dirtyFlags8 != 0L) {
            // Without an item, the views fall back to default colors and text.
            if (!hasStatus) {
                textColor = ViewDataBinding.getColorFromResource(this.subtitleView, 2131100608);
            }
            if (hasStatusIcon) {
                iconDrawable = statusDrawable;
            }
            if (!hasStatus) {
                timeColor = ViewDataBinding.getColorFromResource(this.detailView, 2131100609);
            }
            // Incoming items always hide the status view, whatever text was resolved.
            if (!isOutgoingState) {
                statusVisible = false;
            }
            if (!hasStatus) {
                // This fallback string is set, but the view stays hidden, because a null item is
                // never outgoing.
                statusText = this.titleView.getResources().getString(2132017705);
            }
            if (!hasStatus) {
                statusTextColor = ViewDataBinding.getColorFromResource(this.titleView, 2131100608);
            }
        } else {
            statusText = null;
            iconDrawable = null;
            statusVisible = false;
            textColor = 0;
            statusTextColor = 0;
            timeColor = 0;
        }
        if (dirtyFlags8 != 0L) {
            // The sender, possibly null, goes to the avatar include, which rebinds in its own pass
            // at the end.
            this.initialsAvatar.setUser(sender);
            TextViewBindingAdapter.setText(this.titleView, statusText);
            this.titleView.setTextColor(statusTextColor);
            BindingAdapters.setDrawable(this.titleView, iconDrawable);
            BindingAdapters.setVisible(this.titleView, statusVisible);
            TextViewBindingAdapter.setText(this.subtitleView, messageText);
            this.subtitleView.setTextColor(textColor);
            // Links in the message text take the same colour as the text.
            this.subtitleView.setLinkTextColor(textColor);
            TextViewBindingAdapter.setText(this.detailView, timeString);
            this.detailView.setTextColor(timeColor);
            TextViewBindingAdapter.setText(this.valueView, senderName);
        }
        if (dirtyFlags7 != 0L) {
            // visible toggles the slot 9 include (view_replied_to_attachment_message).
            BindingAdapters.setVisible(this.avatarText.getRoot(), visibleFlag);
        }
        if (dirtyFlags6 != 0L) {
            // selectable toggles the slot 8 include (view_replied_to_image_message).
            BindingAdapters.setVisible(this.avatarItem.getRoot(), selectableFlag);
        }
        if ((dirtyFlags & 0x420L) != 0L) {
            // checked toggles the slot 10 include (view_replied_to_message_template).
            BindingAdapters.setVisible(this.avatarCard.getRoot(), checkedFlag);
        }
        if (dirtyFlags5 != 0L) {
            // expanded toggles the slot 7 include (view_replied_to_text_message).
            BindingAdapters.setVisible(this.itemCard.getRoot(), expandedFlag);
        }
        // Every include runs its pending bindings on every pass, whatever this binding's bits are,
        // so a change inside an include shows even when no mask above matched.
        executeBindingsOn(this.initialsAvatar);
        executeBindingsOn(this.itemCard);
        executeBindingsOn(this.avatarItem);
        executeBindingsOn(this.avatarText);
        executeBindingsOn(this.avatarCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The row counts as pending while any of its includes has pending work.
        if (this.initialsAvatar.hasPendingBindings()) {
            return true;
        }
        if (this.itemCard.hasPendingBindings()) {
            return true;
        }
        if (this.avatarItem.hasPendingBindings()) {
            return true;
        }
        if (this.avatarText.hasPendingBindings()) {
            return true;
        }
        if (this.avatarCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 1024 is inside every mask executeBindings() checks, so one pass
            // rewrites all views. The included bindings are reset as well.
            this.mDirtyFlags = 1024L;
        }
        this.initialsAvatar.invalidateAll();
        this.itemCard.invalidateAll();
        this.avatarItem.invalidateAll();
        this.avatarText.invalidateAll();
        this.avatarCard.invalidateAll();
        requestRebind();
    }

    public ChatMessageBinding2(DataBindingComponent bindingComponent, View view) {
        // Uses the twelve slots and the include and view-id tables from the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, ChatMessageBinding2.includedLayouts, ChatMessageBinding2.viewIdsToIndex));
    }

    // There are twelve entries. Five included bindings sit at indices 6 to 10, and
    // each is linked below with its own null check.
    // The constructor order does not follow array order: the avatar include at 6
    // comes first, and the flexbox at 11 leads. Each cast keeps its own index.
    private ChatMessageBinding2(DataBindingComponent bindingComponent, View view, Object[] mapped) {
        this(bindingComponent, view, (FlexboxLayout) mapped[11], (InitialsAvatarBinding) mapped[6], (AvatarTextBinding) mapped[9], (AvatarItemBinding) mapped[8], (FrameLayout) mapped[3], (AvatarCardBinding) mapped[10], (ItemCardBinding) mapped[7], (TextView) mapped[2], (TextView) mapped[4], (TextView) mapped[5], (TextView) mapped[1]);
        // The temporary -1 is replaced by invalidateAll() at the end, which also resets every
        // include.
        this.mDirtyFlags = -1L;
        ViewDataBinding avatarIncluded = this.initialsAvatar;
        if (avatarIncluded != null) {
            // Registers the include as a child binding of this row.
            setContainedBinding(avatarIncluded);
        }
        ((ConstraintLayout) mapped[0]).setTag(null);
        ViewDataBinding avatarTextIncluded = this.avatarText;
        if (avatarTextIncluded != null) {
            setContainedBinding(avatarTextIncluded);
        }
        ViewDataBinding avatarItemIncluded = this.avatarItem;
        if (avatarItemIncluded != null) {
            setContainedBinding(avatarItemIncluded);
        }
        this.frameLayout.setTag(null);
        ViewDataBinding avatarCardIncluded = this.avatarCard;
        if (avatarCardIncluded != null) {
            setContainedBinding(avatarCardIncluded);
        }
        ViewDataBinding itemCardIncluded = this.itemCard;
        if (itemCardIncluded != null) {
            setContainedBinding(itemCardIncluded);
        }
        this.valueView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * In the private constructor, the status view is slot 2, the message view slot 4, the time
     * view slot 5 and the name view slot 1.
     */
    public ChatMessageBinding2(final DataBindingComponent bindingComponent, final View root, final FlexboxLayout repliedFlexLo, final InitialsAvatarBinding avatarBinding, final AvatarTextBinding avatarTextBinding, final AvatarItemBinding avatarItemBinding, final FrameLayout repliedCardView, final AvatarCardBinding avatarCardBinding, final ItemCardBinding itemCardBinding, final TextView statusTextView, final TextView messageTextView, final TextView timeTextView, final TextView nameTextView) {
        super(bindingComponent, root, repliedFlexLo, avatarBinding, avatarTextBinding, avatarItemBinding, repliedCardView, avatarCardBinding, itemCardBinding, statusTextView, messageTextView, timeTextView, nameTextView);
    }
}
