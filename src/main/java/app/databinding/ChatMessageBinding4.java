/*
 * Binds one chat message row from seven inputs: sent, the status view item, avatar text
 * visibility, pending, outgoing, title and highlighted. Each setter stores its value, sets one
 * dirty bit and requests a rebind; executeBindings later turns the collected bits into view
 * updates. Bits 0x1 to 0x800 record which input or included child changed, and 0x1000 means
 * everything changed. Higher bits are set inside executeBindings to record which branch each
 * derived value took, so later steps compute only what those branches need. Message text, sender,
 * icon, time and colors come from the OutcomingTextMessageViewItem. The footer's status text,
 * color and visibility also depend on outgoing, title and whether the message status is FAILED.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.chat.message.models.MessageStatus;
import com.melvedor.drarolio.chat.models.ChatType;

import app.chat.message.BaseMessage;
import app.chat.message.ChatMessage;
import app.chat.viewitems.OutcomingTextMessageViewItem;
import app.model.UiText;
import app.model.UiTextUtils;
import app.support3.DateTimeUtilsKt;
import ktx.ViewExtensionsKt;

import java.time.LocalDateTime;

public final class ChatMessageBinding4 extends EscalationOptionsBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Eleven binding slots. Each include row below links an included layout name to the slot that
    // receives its binding and to its layout resource, under the parent views at index 0 and 2.
    sIncludes = new IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"list_item_conversation_message_footer"},
            new int[] {9},
            new int[] {R.layout.list_item_conversation_message_footer});
    sIncludes.setIncludes(2, 
            new String[] {"view_replied_to_text_message", "view_replied_to_image_message", "view_replied_to_attachment_message", "view_replied_to_message_template"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.view_replied_to_text_message,
                R.layout.view_replied_to_image_message,
                R.layout.view_replied_to_attachment_message,
                R.layout.view_replied_to_message_template});
    sViewsWithIds = new SparseIntArray();
    // message_container has an id but no binding expression, so it is only looked up into slot 10.
    sViewsWithIds.put(R.id.message_container, 10);
  }

  /**
   * Bit set of pending changes. It is guarded by synchronized(this) because setters may run on
   * another thread while executeBindings reads and clears it.
   */
  public long mDirtyFlags;

  public ChatMessageBinding4(DataBindingComponent bindingComponent, View root, FlexboxLayout messageContainer,
      AvatarTextBinding avatarText, AvatarItemBinding avatarItem, FrameLayout avatarCard2, AvatarCardBinding avatarCard,
      ItemCardBinding itemCard, TextView senderTextView, TextView messageTextView,
      TextView timeTextView, TitleBinding footer) {
    super(bindingComponent, root, messageContainer, avatarText, avatarItem, avatarCard2, avatarCard, itemCard, senderTextView, messageTextView, timeTextView, footer);
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (103 == variableId) {
      setSent((Boolean) variable);
    }
    else if (47 == variableId) {
      setStatus((OutcomingTextMessageViewItem) variable);
    }
    else if (104 == variableId) {
      setAvatarTextVisible((Boolean) variable);
    }
    else if (102 == variableId) {
      setPending((Boolean) variable);
    }
    else if (108 == variableId) {
      setOutgoing((Boolean) variable);
    }
    else if (78 == variableId) {
      setTitle((String) variable);
    }
    else if (101 == variableId) {
      setHighlighted((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatus(OutcomingTextMessageViewItem Status) {
    this.viewItem = Status;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  @Override
  public void setHighlighted(Boolean Highlighted) {
    this.highlighted = Highlighted;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }
  @Override
  public void setPending(Boolean Pending) {
    this.pending = Pending;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }
  @Override
  public void setSent(Boolean Sent) {
    this.sent = Sent;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }
  @Override
  public void setAvatarTextVisible(Boolean AvatarTextVisible) {
    this.avatarTextVisible = AvatarTextVisible;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }
  @Override
  public void setOutgoing(Boolean Outgoing) {
    this.outgoing = Outgoing;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeFooter((AvatarCardBinding) object, fieldId);
      }
      case 1: {
        return onChangeAvatar((AvatarTextBinding) object, fieldId);
      }
      case 2: {
        return onChangeMessageTemplate((TitleBinding) object, fieldId);
      }
      case 3: {
        return onChangeReply((ItemCardBinding) object, fieldId);
      }
      case 4: {
        return onChangeAvatarItem((AvatarItemBinding) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeFooter(AvatarCardBinding Footer, int fieldId) {
    // Only field id 0, meaning the whole object changed, marks the bit; a notification for a
    // single property returns false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAvatar(AvatarTextBinding Avatar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMessageTemplate(TitleBinding MessageTemplate, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReply(ItemCardBinding Reply, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAvatarItem(AvatarItemBinding AvatarItem, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setter running during this pass
    // sets bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean sent = this.sent;
    OutcomingTextMessageViewItem status = this.viewItem;
    Boolean avatarTextVisible = this.avatarTextVisible;
    Boolean pending = this.pending;
    Boolean outgoing = this.outgoing;
    String title = this.title;
    Boolean highlighted = this.highlighted;
    // Unboxed only when sent or everything changed; safeUnbox turns null into false.
    boolean sentValue = (dirtyFlags & 0x1020L) != 0 ? safeUnbox(sent) : false;
    boolean hasViewItem;
    boolean incoming;
    Integer iconResId;
    boolean hasIcon;
    ChatMessage message;
    boolean failed;
    int footerColor;
    String sentAtText;
    MessageStatus messageStatus;
    String body;

    // Mask 0x1440 covers the status item, title and full invalidation, which are the inputs that
    // feed the message, failure state and footer text.
    if ((dirtyFlags & 0x1440L) != 0) {
      long viewItemDirty = dirtyFlags & 0x1040L;
      if (viewItemDirty != 0) {
        hasViewItem = status != null;
        if (viewItemDirty != 0) {
          // With an item, this sets the sender-color branch 0x400000000 and the sender-name branch
          // 0x100000000; without one, it sets the fallback branches 0x200000000 and 0x80000000.
          dirtyFlags |= hasViewItem ? 0x500000000L : 0x280000000L;
        }
        if (status != null) {
          incoming = status.isIncoming();
          iconResId = status.getIconResId();
        } else {
          iconResId = null;
          incoming = false;
        }
        if ((dirtyFlags & 0x1040L) != 0) {
          // Incoming sets 0x40000000 (check the name is non-empty), 0x400000 (time color) and
          // 0x40000 (body color), all taken from the item; otherwise 0x20220000 selects the fixed
          // colors applied later. incoming is false for a null item, so the item's color getters
          // below run only with a non-null item.
          dirtyFlags |= incoming ? 0x40440000L : 0x20220000L;
        }
        hasIcon = iconResId != null;
        if ((dirtyFlags & 0x1040L) != 0) {
          if (hasIcon) {
            dirtyFlags |= 0x100000L;
          } else {
            dirtyFlags |= 0x80000L;
          }
        }
      } else {
        iconResId = null;
        incoming = false;
        hasViewItem = false;
        hasIcon = false;
      }
      if (status != null) {
        message = status.getMessage();
      } else {
        message = null;
      }
      if (message != null) {
        messageStatus = message.getStatus();
      } else {
        messageStatus = null;
      }
      // A null item or message gives a null status, which counts as not failed.
      failed = messageStatus == MessageStatus.FAILED;
      if ((dirtyFlags & 0x1440L) != 0) {
        if (failed) {
          dirtyFlags |= 0x4000L;
        } else {
          // 0x2000 (not failed) later enables the chat type lookup and the non-failed footer text.
          dirtyFlags |= 0x2000L;
        }
      }
      if ((dirtyFlags & 0x1040L) != 0) {
        dirtyFlags |= failed ? 0x10000000L : 0x8000000L;
      }
      long messageDirty = dirtyFlags & 0x1040L;
      if (messageDirty != 0) {
        // The footer status color uses one color resource for a FAILED message and another in
        // every other case.
        footerColor = getColorFromResource(getRoot(), failed ? 2131100638 : 2131100609);
      } else {
        footerColor = 0;
      }
      if (messageDirty != 0) {
        LocalDateTime sentAt;
        if (message != null) {
          body = message.getBody();
          sentAt = message.getSentAt();
        } else {
          body = null;
          sentAt = null;
        }
        // formatDateTime receives null when there is no message.
        sentAtText = DateTimeUtilsKt.formatDateTime(sentAt);
      } else {
        body = null;
        sentAtText = null;
      }
    } else {
      body = null;
      sentAtText = null;
      message = null;
      iconResId = null;
      messageStatus = null;
      footerColor = 0;
      failed = false;
      incoming = false;
      hasViewItem = false;
      hasIcon = false;
    }
    boolean avatarTextShown = (dirtyFlags & 0x1080L) != 0 ? safeUnbox(avatarTextVisible) : false;
    boolean pendingValue = (dirtyFlags & 0x1100L) != 0 ? safeUnbox(pending) : false;
    // Footer visibility depends on outgoing, title and the item, so the mask here is the wider
    // 0x1640 rather than outgoing's own 0x200.
    long outgoingDirty = dirtyFlags & 0x1640L;
    boolean notOutgoing;
    if (outgoingDirty != 0) {
      boolean outgoingValue = safeUnbox(outgoing);
      notOutgoing = !outgoingValue;
      if (outgoingDirty != 0) {
        if (!outgoingValue) {
          // Not outgoing sets 0x1000000. Outgoing sets 0x800000, which enables the title emptiness
          // check further down.
          dirtyFlags |= 0x1000000L;
        } else {
          dirtyFlags |= 0x800000L;
        }
      }
    } else {
      notOutgoing = false;
    }
    boolean highlightedValue = (dirtyFlags & 0x1800L) != 0 ? safeUnbox(highlighted) : false;
    int senderColor;
    boolean isGroup;
    UiText senderName;
    int timeColor;
    BaseMessage statusMessage = message;
    int bodyColor;
    // Each inner block runs only when its branch bit was set above.
    if ((dirtyFlags & 0x540442000L) != 0) {
      if ((dirtyFlags & 0x400000L) != 0) {
        int timeColorRes;
        if (status != null) {
          timeColorRes = status.getTimeColorRes();
        } else {
          timeColorRes = 0;
        }
        // Context.getColor turns the color resource id from the item into a color int.
        timeColor = getRoot().getContext().getColor(timeColorRes);
      } else {
        timeColor = 0;
      }
      if ((dirtyFlags & 0x40000L) != 0) {
        int bodyColorRes;
        if (status != null) {
          bodyColorRes = status.getBodyColorRes();
        } else {
          bodyColorRes = 0;
        }
        bodyColor = getRoot().getContext().getColor(bodyColorRes);
      } else {
        bodyColor = 0;
      }
      if ((dirtyFlags & 0x400000000L) != 0) {
        int senderColorRes;
        if (status != null) {
          senderColorRes = status.getSenderColorRes();
        } else {
          senderColorRes = 0;
        }
        senderColor = getRoot().getContext().getColor(senderColorRes);
      } else {
        senderColor = 0;
      }
      if ((dirtyFlags & 0x140000000L) != 0 && status != null) {
        senderName = status.getSenderName();
      } else {
        senderName = null;
      }
      long chatTypeDirty = dirtyFlags & 0x2000L;
      if (chatTypeDirty != 0) {
        ChatType chatType;
        if (status != null) {
          chatType = status.getChatType();
        } else {
          chatType = null;
        }
        // A null chat type is not GROUP.
        isGroup = chatType == ChatType.GROUP;
        if (chatTypeDirty != 0) {
          if (isGroup) {
            dirtyFlags |= 0x4000000L;
          } else {
            dirtyFlags |= 0x2000000L;
          }
        }
      } else {
        isGroup = false;
      }
    } else {
      senderName = null;
      isGroup = false;
      timeColor = 0;
      bodyColor = 0;
      senderColor = 0;
    }
    Drawable icon;
    if ((dirtyFlags & 0x100000L) != 0) {
      int iconRes = safeUnbox(iconResId);
      icon = getRoot().getContext().getDrawable(iconRes);
    } else {
      icon = null;
    }
    boolean senderNameNotEmpty;
    String senderNameText;
    if ((dirtyFlags & 0x140000000L) != 0) {
      // Resolves the UiText to a String with the root's resources. The emptiness check runs only
      // for incoming messages, which carry bit 0x40000000.
      senderNameText = UiTextUtils.resolve(senderName, getRoot().getContext().getResources());
      if ((dirtyFlags & 0x40000000L) != 0) {
        senderNameNotEmpty = !TextUtils.isEmpty(senderNameText);
      } else {
        senderNameNotEmpty = false;
      }
    } else {
      senderNameText = null;
      senderNameNotEmpty = false;
    }
    long titleDirty = dirtyFlags & 0x800000L;
    boolean titleEmpty;
    if (titleDirty != 0) {
      titleEmpty = TextUtils.isEmpty(title);
      if (titleDirty != 0) {
        if (titleEmpty) {
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        }
      }
    } else {
      titleEmpty = false;
    }
    long itemDirty = dirtyFlags & 0x1040L;
    String senderText;
    boolean senderVisible;
    int senderTextColor;
    if (itemDirty != 0) {
      // For a message that is not incoming, fixed colors replace the item's body and time colors.
      if (!incoming) {
        bodyColor = getRoot().getContext().getColor(2131100642);
      }
      if (!hasIcon) {
        icon = null;
      }
      if (!incoming) {
        timeColor = getRoot().getContext().getColor(2131099827);
      }
      // The sender line is shown only for an incoming message whose resolved name is non-empty.
      senderVisible = !incoming ? false : senderNameNotEmpty;
      // Without an item, a fixed string and color resource stand in for the sender name and its
      // color.
      senderText = hasViewItem ? senderNameText : titleView.getResources().getString(2132017705);
      senderTextColor = !hasViewItem ? getColorFromResource(titleView, 2131100608) : senderColor;
    } else {
      icon = null;
      senderText = null;
      senderTextColor = 0;
      senderVisible = false;
      bodyColor = 0;
      timeColor = 0;
    }
    boolean notFailed;
    // Reached only when the message is outgoing and the title is empty; the message status is read
    // again from the item.
    if ((dirtyFlags & 0x10000L) != 0) {
      if (status != null) {
        statusMessage = status.getMessage();
      }
      if (statusMessage != null) {
        messageStatus = statusMessage.getStatus();
      }
      notFailed = messageStatus != MessageStatus.FAILED;
    } else {
      notFailed = false;
    }
    String footerText;
    // For a group chat, the title is formatted into a string resource. Further down, a non-failed
    // chat that is not a group gets a fixed string instead, and a failed message leaves footerText
    // null because the failed string is used.
    if ((dirtyFlags & 0x4000000L) != 0) {
      footerText = getRoot().getResources().getString(2132018230, title);
    } else {
      footerText = null;
    }
    // notFailed stays true only on the outgoing path with an empty title.
    if ((dirtyFlags & 0x800000L) == 0 || !titleEmpty) {
      notFailed = false;
    }
    if ((dirtyFlags & 0x2000L) != 0) {
      if (!isGroup) {
        footerText = getRoot().getResources().getString(2132018244);
      }
    } else {
      footerText = null;
    }
    long statusDirty = dirtyFlags & 0x1440L;
    // The FAILED string takes priority over footerText.
    String footerStatusText = statusDirty != 0
        ? failed ? getRoot().getResources().getString(2132018239) : footerText
        : null;
    long footerVisibleDirty = dirtyFlags & 0x1640L;
    // The footer is shown for any message that is not outgoing; for an outgoing one, only when the
    // title is empty and the status is not FAILED. Example: outgoing=true, title="" and status
    // SENT gives visible; the same with title "x" gives hidden.
    boolean footerVisible = footerVisibleDirty != 0 ? notOutgoing ? true : notFailed : false;

    if ((dirtyFlags & 0x1800L) != 0) {
      // Each included root is shown or hidden from one Boolean: avatarText by highlighted,
      // avatarItem by pending, avatarCard by sent and itemCard by avatarTextVisible.
      ViewExtensionsKt.showIf(this.avatarText.getRoot(), highlightedValue);
    }
    if ((dirtyFlags & 0x1100L) != 0) {
      ViewExtensionsKt.showIf(this.avatarItem.getRoot(), pendingValue);
    }
    if ((dirtyFlags & 0x1020L) != 0) {
      ViewExtensionsKt.showIf(this.avatarCard.getRoot(), sentValue);
    }
    if ((dirtyFlags & 0x1080L) != 0) {
      ViewExtensionsKt.showIf(this.itemCard.getRoot(), avatarTextShown);
    }
    if (itemDirty != 0) {
      TextViewBindingAdapter.setText(this.titleView, senderText);
      this.titleView.setTextColor(senderTextColor);
      ViewExtensionsKt.setDrawableStart(this.titleView, icon);
      ViewExtensionsKt.showIf(this.titleView, senderVisible);
      TextViewBindingAdapter.setText(this.subtitleView, body);
      this.subtitleView.setTextColor(bodyColor);
      this.subtitleView.setLinkTextColor(bodyColor);
      TextViewBindingAdapter.setText(this.captionView, sentAtText);
      this.captionView.setTextColor(timeColor);
      this.titleBinding.setStatusColor(footerColor);
    }
    if (statusDirty != 0) {
      this.titleBinding.setStatusText(footerStatusText);
    }
    if (footerVisibleDirty != 0) {
      this.titleBinding.setStatusVisible(footerVisible);
    }
    // Children flush their own pending changes on every pass, even when this pass changed none of
    // their inputs.
    this.itemCard.executePendingBindings();
    this.avatarItem.executePendingBindings();
    this.avatarText.executePendingBindings();
    this.avatarCard.executePendingBindings();
    this.titleBinding.executePendingBindings();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (itemCard.hasPendingBindings()) {
        return true;
    }
    if (avatarItem.hasPendingBindings()) {
        return true;
    }
    if (avatarText.hasPendingBindings()) {
        return true;
    }
    if (avatarCard.hasPendingBindings()) {
        return true;
    }
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1000 is part of every dirty mask used in executeBindings, so the next pass recomputes
      // every value; the children are invalidated as well.
      mDirtyFlags = 0x1000L;
    }
    itemCard.invalidateAll();
    avatarItem.invalidateAll();
    avatarText.invalidateAll();
    avatarCard.invalidateAll();
    titleBinding.invalidateAll();
    requestRebind();
  }
}
