/*
 * Shows a preview of the message being replied to by routing one ChatMessage into four included
 * layouts for text, image, attachment and template messages. executeBindings() tests the message
 * against TextMessage, ImageMessage, ChatMessage2 and AttachmentMessage. Three includes get a flag
 * for their kind plus the message cast to that kind, or null. The attachment include gets its flag
 * and the uncast message. All four share one BaseViewModel, their pending bindings run in the same
 * pass, and the lifecycle owner, pending check and invalidation are forwarded to each.
 */
package app.databinding;

import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.chat.message.AttachmentMessage;
import app.chat.message.ChatMessage;
import app.chat.message.ChatMessage2;
import app.chat.message.ImageMessage;
import app.chat.message.TextMessage;
import app.util.BaseViewModel;

import com.melvedor.drarolio.R;

public final class ReplyingToBinding extends ListBindingBase {
  /**
   * There are five slots: the root FrameLayout at 0 and the four included layouts at 1 to 4, in
   * the order text, image, attachment, template.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(5);

  /**
   * Starts at 0, is set to -1 by the private constructor and is then replaced with 0x40 by
   * invalidateAll(). Bits 0x10 (message), 0x20 (view model) and 0x40 (full rebind) drive
   * executeBindings().
   */
  public long mDirtyFlags;

  static {
    sIncludes.setIncludes(0, new String[]{"view_replying_to_text_message", "view_replying_to_image_message",
        "view_replying_to_attachment_message", "view_replying_to_message_template"}, new int[]{1, 2, 3, 4}, new int[] {
      R.layout.view_replying_to_text_message,
      R.layout.view_replying_to_image_message,
      R.layout.view_replying_to_attachment_message,
      R.layout.view_replying_to_message_template});
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3) {
            return false;
          }
          if (fieldId == 0) {
            synchronized(this) {
              mDirtyFlags |= 0x8L;
              changed = true;
            }
          }
          return changed;
        }
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
            changed = true;
          }
        }
        return changed;
      }
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    }
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(final LifecycleOwner owner) {
    // The included bindings receive the same owner, so observation inside each include follows the
    // same lifecycle.
    super.setLifecycleOwner(owner);
    actionItem.setLifecycleOwner(owner);
    messageItem.setLifecycleOwner(owner);
    buttonRow.setLifecycleOwner(owner);
    baseMessage.setLifecycleOwner(owner);
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // 58 is the message and 5 the view model. An object of the wrong type fails the cast.
    if (58 == variableId) {
      setMessage((ChatMessage) variable);
    }
    else {
      if (5 != variableId) {
        return false;
      }
      setViewModel((BaseViewModel) variable);
    }
    return true;
  }

  @Override
  public final void setViewModel(final BaseViewModel value) {
    this.viewModel = value;
    synchronized(this) {
      // 0x20 falls in the 0x60 mask, so a new view model is pushed to the includes without
      // re-testing the message type.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public final void setMessage(final ChatMessage value) {
    this.message = value;
    synchronized(this) {
      // 0x10 falls in the 0x50 mask, which re-runs the type tests.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(58);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long bindingFlags;
    synchronized(this) {
      bindingFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ChatMessage message = this.message;
    BaseViewModel state = this.viewModel;
    // Either the message bit 0x10 or the full-rebind bit 0x40.
    long messageDirty = bindingFlags & 0x50L;
    boolean messageIsTextMessage;
    boolean messageIsImageMessage;
    boolean messageIsChatMessage2;
    boolean messageIsAttachmentMessage;
    if (messageDirty != 0L) {
      // instanceof is false for null, so a null message sets every kind flag false and every
      // include receives a null item.
      messageIsTextMessage = message instanceof TextMessage;
      messageIsImageMessage = message instanceof ImageMessage;
      messageIsChatMessage2 = message instanceof ChatMessage2;
      messageIsAttachmentMessage = message instanceof AttachmentMessage;
      if (messageDirty != 0L) {
        // Branch bits are 0x400 for text and 0x200 for not text, 0x1000 for image and 0x800 for
        // not image, and 0x100 for ChatMessage2 and 0x80 for not ChatMessage2. AttachmentMessage
        // has no bit because only its boolean is used.
        if (messageIsTextMessage) {
          bindingFlags |= 0x400L;
        }
        else {
          bindingFlags |= 0x200L;
        }
      }
      if ((bindingFlags & 0x50L) != 0L) {
        if (messageIsImageMessage) {
          bindingFlags |= 0x1000L;
        }
        else {
          bindingFlags |= 0x800L;
        }
      }
      if ((bindingFlags & 0x50L) != 0L) {
        if (messageIsChatMessage2) {
          bindingFlags |= 0x100L;
        }
        else {
          bindingFlags |= 0x80L;
        }
      }
    }
    else {
      messageIsTextMessage = false;
      messageIsImageMessage = false;
      messageIsChatMessage2 = false;
      messageIsAttachmentMessage = false;
    }
    long stateDirty = bindingFlags & 0x60L;
    // Each cast is guarded by its own branch bit and a null check, so the message is never cast to
    // a type it failed.
    ImageMessage messageCastToImageMessage = (bindingFlags & 0x1000L) != 0L && message != null ? (ImageMessage) message : null;
    TextMessage messageCastToTextMessage = (0x400L & bindingFlags) != 0L && message != null ? (TextMessage) message : null;
    ChatMessage2 messageCastToChatMessage2 = (0x100L & bindingFlags) != 0L && message != null ? (ChatMessage2) message : null;
    long messageBound = bindingFlags & 0x50L;
    ImageMessage imageMessage;
    if (messageBound != 0L) {
      // A failed type test nulls its cast, and outside the message branch all casts are discarded.
      // Each include therefore receives the message in its own type or null.
      if (!messageIsChatMessage2) {
        messageCastToChatMessage2 = null;
      }
      if (!messageIsTextMessage) {
        messageCastToTextMessage = null;
      }
      imageMessage = messageIsImageMessage ? messageCastToImageMessage : null;
    }
    else {
      imageMessage = null;
      messageCastToTextMessage = null;
      messageCastToChatMessage2 = null;
    }
    if (stateDirty != 0L) {
      // buttonRow receives the view model through setUser, and all four includes share the same
      // view model.
      this.buttonRow.setUser(state);
      this.messageItem.setViewModel(state);
      this.actionItem.setViewModel(state);
      this.baseMessage.setViewModel(state);
    }
    if (messageBound != 0L) {
      // Example: a message that is a TextMessage and none of the other three types sets 0x400,
      // 0x800 and 0x80. actionItem gets enabled true and the message. The image and template
      // includes get false and null. buttonRow gets false but still receives the whole message as
      // avatar data.
      this.buttonRow.setFlag(messageIsAttachmentMessage);
      this.buttonRow.setAvatarData(message);
      this.messageItem.setSelected(messageIsImageMessage);
      this.messageItem.setItem(imageMessage);
      this.actionItem.setEnabled(messageIsTextMessage);
      this.actionItem.setItem(messageCastToTextMessage);
      this.baseMessage.setIsSent(messageIsChatMessage2);
      this.baseMessage.setMessage(messageCastToChatMessage2);
    }
    // Runs outside the dirty checks so that changes made inside the includes themselves are
    // flushed in this pass too.
    this.actionItem.executePendingBindings();
    this.messageItem.executePendingBindings();
    this.buttonRow.executePendingBindings();
    this.baseMessage.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
          return true;
      }
    }
    // Pending work in any include keeps this binding pending.
    if (actionItem.hasPendingBindings()) {
      return true;
    }
    if (messageItem.hasPendingBindings()) {
      return true;
    }
    if (buttonRow.hasPendingBindings()) {
      return true;
    }
    if (baseMessage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns the full-rebind bit, which both executeBindings() masks (0x50 and 0x60) include,
      // then invalidates each include.
      mDirtyFlags = 64L;
    }
    actionItem.invalidateAll();
    messageItem.invalidateAll();
    buttonRow.invalidateAll();
    baseMessage.invalidateAll();

    requestRebind();
  }

  public ReplyingToBinding(DataBindingComponent bindingComponent, View view) {
    // mapBindings gets no id table, so all five slots come from binding tags and the include
    // table.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, ReplyingToBinding.sIncludes, null));
  }

  private ReplyingToBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    this(bindingComponent, view, (ButtonRowBinding) bindings[3], (MessageItemBinding) bindings[2], (MessageHeaderItemBinding) bindings[1], (BaseMessageBinding) bindings[4]);
    // The field has no initializer and is set here after the base constructor has run.
    // invalidateAll() below then replaces the value with 0x40.
    this.mDirtyFlags = -1L;
    // Each include is linked as a contained binding so its rebind requests go through this
    // binding. The null checks skip an include that mapBindings did not fill.
    ViewDataBinding attachmentReply = this.buttonRow;
    if (attachmentReply != null) {
        setContainedBinding(attachmentReply);
    }
    ViewDataBinding imageReply = this.messageItem;
    if (imageReply != null) {
        setContainedBinding(imageReply);
    }
    ((FrameLayout) bindings[0]).setTag(null);
    ViewDataBinding textReply = this.actionItem;
    if (textReply != null) {
        setContainedBinding(textReply);
    }
    ViewDataBinding templateReply = this.baseMessage;
    if (templateReply != null) {
        setContainedBinding(templateReply);
    }
    // Cases that pass a sViewsWithIds or sIncludes table call
    // setRootTag(view) at this point. The single-view cases instead set the
    // keyed tag on view directly, each with the same key.
    this.setRootTag(view);
    this.invalidateAll();
  }

  public ReplyingToBinding(DataBindingComponent bindingComponent, View view, ButtonRowBinding attachmentMessageBinding,
      MessageItemBinding imageMessageBinding, MessageHeaderItemBinding textMessageBinding,
      BaseMessageBinding templateMessageBinding) {
    // The four includes are passed in the slot order read above: attachment (3), image (2), text
    // (1) and template (4).
    super(bindingComponent, view, attachmentMessageBinding, imageMessageBinding, textMessageBinding,
        templateMessageBinding);
  }

}
