package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvedor.drarolio.chat.message.models.MessageStatus;
import com.melvedor.drarolio.chat.models.ChatType;

import java.time.LocalDateTime;

import adapters.DrawableAdapters;
import app.chat.viewitems.OutcomingImageMessageViewItem;
import app.support3.DateTimeUtilsKt;
import app.chat.message.ImageMessage;
import app.model.ApiError;
import app.model.UiTextUtils;
import app.ui.base.Action;

/**
 * Binds one image message row. The image URL goes to the avatar view; the message text and
 * formatted time go to two text views; the send status drives a status drawable and a load-state
 * include; error text and an urgent icon go to the name view; and a title and an enabled state go
 * to an included footer. Four variables (image item, visibility flag, details action and name)
 * each set a dirty bit. executeBindings adds further bits derived from the item's values, so each
 * later branch computes only what the chosen case needs.
 */
public final class MessageItemBindingImpl extends ProfileDetailsBinding2 {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ActionButtonBinding resourceLoadStateBinding;

    static {
        // There are ten slots: the footer layout is included inside slot 0 at slot 8, the
        // load-state layout is included inside slot 2 at slot 7, and slot 9 is a plain view found
        // by its id.
        IncludedLayouts includedLayouts = new IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"list_item_conversation_message_footer"}, new int[]{8}, new int[]{2131558607});
        sIncludes.setIncludes(2, new String[]{"view_resource_load_state"}, new int[]{7}, new int[]{2131558866});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362129, 9);
    }

    public MessageItemBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, MessageItemBindingImpl.sIncludes, MessageItemBindingImpl.sViewsWithIds));
    }

    /**
     * Slots 9, 4, 3, 1, 5, 6 and 8 go to the base class, while the load-state include at slot 7 is
     * held in this class's own field.
     */
    private MessageItemBindingImpl(View view, Object[] array) {
        super(null, view, (FlexboxLayout)array[9], (View)array[4], (ShapeableImageView)array[3], (TextView)array[1],
                (TextView)array[5], (TextView)array[6], (TitleBinding)array[8]);
        // All bits are set first; invalidateAll then narrows them to the full-pass bit 0x20.
        this.dirtyFlags = -1L;
        this.divider.setTag((Object)null);
        this.avatarImage.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        ((FrameLayout)array[2]).setTag((Object)null);
        final ActionButtonBinding actionButtonBinding = this.resourceLoadStateBinding = (ActionButtonBinding)array[7];
        if (actionButtonBinding != null) {
            setContainedBinding(actionButtonBinding);
        }
        this.nameText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.detailText.setTag((Object)null);
        final TitleBinding messageFooterBinding = this.mOptions;
        if (messageFooterBinding != null) {
            setContainedBinding(messageFooterBinding);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Only local field 0, the TitleBinding include, is handled, and only a whole-object change
     * (field id 0) sets bit 0x1. No mask in executeBindings reads 0x1, but it keeps
     * hasPendingBindings true until the next pass.
     */
    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        boolean z = false;
        if (n != 0) {
            return false;
        }
        TitleBinding titleBinding = (TitleBinding) o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                z = true;
            }
        }
        return z;
    }

    /**
     * Ids 47, 108, 83 and 78 route to the four setters; any other id breaks out of the labelled
     * block and returns false.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = false;
        Label_0098: {
            if (47 == n) {
                this.setImage((OutcomingImageMessageViewItem) o);
            }
            else if (108 == n) {
                this.setVisible((Boolean) o);
            }
            else if (83 == n) {
                this.setDetails((Action) o);
            }
            else {
                if (78 != n) {
                    break Label_0098;
                }
                this.setName((String) o);
            }
            b = true;
        }
        return b;
    }

    /**
     * Bit 0x2 drives nearly every derived value, because most masks below include it.
     */
    @Override
    public final void setImage(OutcomingImageMessageViewItem mImage) {
        this.mImage = mImage;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(47);
        this.requestRebind();
    }

    /**
     * The name is stored as mTitle under bit 0x10, which feeds the footer title and the footer's
     * enabled state.
     */
    @Override
    public final void setName(final String mTitle) {
        this.mTitle = mTitle;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(78);
        this.requestRebind();
    }

    /**
     * Bit 0x8 reaches only the load-state include's action.
     */
    @Override
    public final void setDetails(Action mDetails) {
        this.mDetails = mDetails;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(83);
        this.requestRebind();
    }

    /**
     * Bit 0x4 affects only the footer's enabled state.
     */
    @Override
    public final void setVisible(final Boolean mVisible) {
        this.mVisible = mVisible;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(108);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter racing with this pass marks work
            // for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OutcomingImageMessageViewItem mImage = this.mImage;
        final Boolean mVisible = this.mVisible;
        final Action mDetails = this.mDetails;
        final String mTitle = this.mTitle;
        boolean footerEnabled = true;
        boolean own;
        Integer urgentIcon;
        boolean failed;
        String imageUrl;
        boolean group;
        float textSize;
        ApiError error;
        String time;
        boolean hasUrgentIcon;
        int nameColor;
        boolean sending;
        Drawable statusDrawable;
        boolean textEmpty;
        String content;
        // Mask 0x36 covers image, visibility, name or a full pass. When only the details bit or
        // the footer bit is set, every derived value takes the defaults in the else branch.
        if ((flags & 0x36L) != 0x0L) {
            long n1 = flags & 0x22L;
            if (n1 != 0x0L) {
                int nameColorRes;
                // A null item yields resource 0, not own, no icon and no error.
                if (mImage != null) {
                    nameColorRes = mImage.getNameColorRes();
                    own = mImage.isOwn();
                    urgentIcon = mImage.getUrgentIcon();
                    error = mImage.getError();
                }
                else {
                    nameColorRes = 0;
                    own = false;
                    urgentIcon = null;
                    error = null;
                }
                if (n1 != 0x0L) {
                    // Own messages set 0x80, 0x8000 and 0x800000, which later unlock the link
                    // colour, the time colour and the error flag. Other messages set 0x40, 0x4000
                    // and 0x400000, which no later test reads.
                    flags |= own ? 8421504L : 4210752L;
                }
                nameColor = getRoot().getContext().getColor(nameColorRes);
                hasUrgentIcon = urgentIcon != null;
                if ((flags & 0x22L) != 0x0L) {
                    // Bit 0x200 marks an urgent icon, so its drawable is loaded only when one is
                    // present.
                    flags |= hasUrgentIcon ? 0x200L : 0x100L;
                }
            }
            else {
                nameColor = 0;
                hasUrgentIcon = false;
                own = false;
                urgentIcon = null;
                error = null;
            }
            // The status is read whenever 0x36 is set, not only when the image changes, because a
            // failed status also decides the footer's enabled state.
            ImageMessage message;
            if (mImage != null) {
                message = mImage.getMessage();
            }
            else {
                message = null;
            }
            MessageStatus messageStatus;
            if (message != null) {
                messageStatus = message.getStatus();
            }
            else {
                messageStatus = null;
            }
            // A null item, a null message or a null status counts as not failed.
            failed = messageStatus == MessageStatus.FAILED;
            if ((flags & 0x22L) != 0x0L) {
                flags |= failed ? 2048L : 1024L;
            }
            if ((flags & 0x36L) != 0x0L) {
                // A failed message sets 0x80000 and skips the title-emptiness check. Otherwise
                // 0x40000 lets that check run at the footer step.
                flags |= failed ? 0x80000L : 0x40000L;
            }
            long n2 = flags & 0x22L;
            // One of two drawables is chosen by the failed status, and neither is loaded unless
            // the item changed or a full pass is running.
            statusDrawable = n2 != 0x0L ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.divider.getContext(), failed ? 2131231493 : 2131231492) : null;
            if (n2 != 0x0L) {
                sending = messageStatus == MessageStatus.SENDING;
                if (n2 != 0x0L) {
                    flags |= sending ? 33554432L : 16777216L;
                }
            }
            else {
                sending = false;
            }
            long n3 = flags & 0x22L;
            if (n3 != 0x0L) {
                LocalDateTime createdAt;
                if (message != null) {
                    imageUrl = message.getImageUrl();
                    content = message.getText();
                    createdAt = message.getCreatedAt();
                }
                else {
                    imageUrl = null;
                    content = null;
                    createdAt = null;
                }
                // Empty or null text selects one text-size dimension for the time view and
                // non-empty text selects the other; the same flag is passed to setGone for the
                // text view.
                textEmpty = TextUtils.isEmpty(content);
                time = DateTimeUtilsKt.formatDateTime(createdAt);
                if (n3 != 0x0L) {
                    flags |= textEmpty ? 8192L : 4096L;
                }
                if (textEmpty) {
                    textSize = this.detailText.getResources().getDimension(2131166202);
                }
                else {
                    textSize = this.detailText.getResources().getDimension(2131166150);
                }
            }
            else {
                textSize = 0.0f;
                imageUrl = null;
                content = null;
                time = null;
                textEmpty = false;
            }
            // Mask 0x32 covers image, name or a full pass; a GROUP chat type sets 0x20000, and
            // anything else, including null, sets 0x10000.
            long n4 = flags & 0x32L;
            if (n4 != 0x0L) {
                ChatType chatType;
                if (mImage != null) {
                    chatType = mImage.getChatType();
                }
                else {
                    chatType = null;
                }
                group = chatType == ChatType.GROUP;
                if (n4 != 0x0L) {
                    flags |= group ? 0x20000L : 0x10000L;
                }
            }
            else {
                group = false;
            }
        }
        else {
            textSize = 0.0f;
            imageUrl = null;
            group = false;
            content = null;
            statusDrawable = null;
            sending = false;
            nameColor = 0;
            hasUrgentIcon = false;
            error = null;
            failed = false;
            own = false;
            urgentIcon = null;
            time = null;
            textEmpty = false;
        }
        long n5 = flags & 0x22L;
        String errorText;
        if (n5 != 0x0L) {
            // The error is turned into text only when it is present, and only on passes that apply
            // image-derived values.
            errorText = error != null ? UiTextUtils.resolveString(error, getRoot().getContext().getResources()) : null;
        }
        else {
            errorText = null;
        }
        int statColor;
        // For own messages the item's background colour becomes the time colour; 0x8000 is set
        // only for them.
        if ((flags & 0x8000L) != 0x0L) {
            int statColorRes;
            if (mImage != null) {
                statColorRes = mImage.getBackgroundColorRes();
            }
            else {
                statColorRes = 0;
            }
            statColor = getRoot().getContext().getColor(statColorRes);
        }
        else {
            statColor = 0;
        }
        Drawable urgentDrawable;
        if ((flags & 0x200L) != 0x0L) {
            // The urgent icon id is unboxed only when 0x200 says it is non-null.
            int iconRes = ViewDataBinding.safeUnbox(urgentIcon);
            urgentDrawable = getRoot().getContext().getDrawable(iconRes);
        }
        else {
            urgentDrawable = null;
        }
        int linkColor;
        if ((flags & 0x80L) != 0x0L) {
            int linkColorRes = mImage != null ? mImage.getTextColorRes() : 0;
            linkColor = getRoot().getContext().getColor(linkColorRes);
        }
        else {
            linkColor = 0;
        }
        boolean hasError;
        if ((flags & 0x800000L) != 0x0L) {
            hasError = !TextUtils.isEmpty(errorText);
        }
        else {
            hasError = false;
        }
        boolean titleEmpty;
        String footerTitle;
        // Bit 0x20000 (group chat) formats the footer title with the name, and bit 0x40000 (not
        // failed) tests whether the name is empty.
        if ((flags & 0x60000L) != 0x0L) {
            if ((flags & 0x20000L) != 0x0L) {
                footerTitle = getRoot().getResources().getString(2132018230, mTitle);
            }
            else {
                footerTitle = null;
            }
            if ((flags & 0x40000L) != 0x0L) {
                titleEmpty = TextUtils.isEmpty(mTitle);
            }
            else {
                titleEmpty = false;
            }
        }
        else {
            footerTitle = null;
            titleEmpty = false;
        }
        // The status view is shown when the message is sending or has failed; for example, a
        // sending message gives true through the first branch.
        boolean statusVisible = n5 != 0x0L ? sending ? true : failed : false;
        boolean errorVisible;
        Drawable startDrawable;
        int timeColor;
        if (n5 != 0x0L) {
            // Messages that are not own replace the link and time colours with fixed resources,
            // and their error line stays hidden even when error text exists. Own messages use the
            // item's colours and show the error only when its text is non-empty.
            if (!own) {
                linkColor = getRoot().getContext().getColor(2131100642);
            }
            startDrawable = !hasUrgentIcon ? null : urgentDrawable;
            timeColor = !own ? getRoot().getContext().getColor(2131099827) : statColor;
            errorVisible = own ? hasError : false;
        }
        else {
            linkColor = 0;
            startDrawable = null;
            timeColor = 0;
            errorVisible = false;
        }
        if ((flags & 0x32L) != 0x0L) {
            // Outside group chats a fixed string replaces the footer title; in group chats the
            // formatted title from above is kept.
            if (!group) {
                footerTitle = getRoot().getResources().getString(2132018244);
            }
        }
        else {
            footerTitle = null;
        }
        long n6 = flags & 0x36L;
        if (n6 != 0x0L) {
            // A failed message counts as having an empty title, which keeps the footer enabled
            // whatever the visibility flag says.
            if (failed) {
                titleEmpty = true;
            }
            if (n6 != 0x0L) {
                flags |= titleEmpty ? 0x200000L : 0x100000L;
            }
        }
        else {
            titleEmpty = false;
        }
        // Computed only when the title is non-empty; a null visibility flag unboxes to false and
        // so gives true here.
        boolean notVisible = (flags & 0x100000L) != 0x0L ? !ViewDataBinding.safeUnbox(mVisible) : false;
        long n7 = flags & 0x36L;
        // footerEnabled starts true and stays true for an empty title; otherwise it follows
        // notVisible. For example, the name "Ann", not failed and visible true give notVisible
        // false and a disabled footer; the same row with a failed status is enabled.
        if (n7 != 0x0L) {
            if (!titleEmpty) {
                footerEnabled = notVisible;
            }
        }
        else {
            footerEnabled = false;
        }
        // All views fed by the item are written together on image or full passes; the load-state
        // include receives sending as its enabled state and failed as both its visible and
        // selected states.
        if ((flags & 0x22L) != 0x0L) {
            this.divider.setBackground(statusDrawable);
            DrawableAdapters.setVisible(this.divider, statusVisible);
            DrawableAdapters.loadImage(this.avatarImage, imageUrl, null, false, false);
            this.resourceLoadStateBinding.setEnabled(sending);
            this.resourceLoadStateBinding.setVisible(failed);
            this.resourceLoadStateBinding.setSelected(failed);
            TextViewBindingAdapter.setText(this.nameText, errorText);
            this.nameText.setTextColor(nameColor);
            DrawableAdapters.setStartDrawable(this.nameText, startDrawable);
            DrawableAdapters.setVisible(this.nameText, errorVisible);
            TextViewBindingAdapter.setText(this.subtitleText, content);
            this.subtitleText.setLinkTextColor(linkColor);
            DrawableAdapters.setGone(this.subtitleText, textEmpty);
            TextViewBindingAdapter.setText(this.detailText, time);
            this.detailText.setTextColor(timeColor);
            DrawableAdapters.setTextSize(this.detailText, textSize);
        }
        // The label and the footer text colour come from fixed resources, so they are set only on
        // a full pass.
        if ((0x20L & flags) != 0x0L) {
            this.resourceLoadStateBinding.setLabel(getRoot().getResources().getString(2132017884));
            this.mOptions.setTextColor(getColorFromResource(getRoot(), 2131100609));
        }
        if ((0x28L & flags) != 0x0L) {
            this.resourceLoadStateBinding.setAction(mDetails);
        }
        if ((flags & 0x32L) != 0x0L) {
            this.mOptions.setTitle(footerTitle);
        }
        if (n7 != 0x0L) {
            this.mOptions.setEnabled(footerEnabled);
        }
        // Both includes run their own pending bindings inside this pass.
        executeBindingsOn(this.resourceLoadStateBinding);
        executeBindingsOn(this.mOptions);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.resourceLoadStateBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Writing 32 replaces any pending bits with 0x20, which every input mask (0x22, 0x28, 0x32 and
     * 0x36) contains; both includes are then invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.resourceLoadStateBinding.invalidateAll();
        this.mOptions.invalidateAll();
        this.requestRebind();
    }
}
