package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.chat.message.models.MessagePriority;
import com.melvedor.drarolio.ui.home.chat.message.MessageFragmentVM;
import com.melvedor.drarolio.ui.widget.ComposeText;

/**
 * Compose bar where priority sets the emoji icon and input hint, text and sending state enable
 * send, and sendEnabled shows the bar.
 */
public final class MessageInputBinding extends ComposeBarBinding  {
  public static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.attachInputButton, 4);
    sViewsWithIds.put(R.id.cameraInputButton, 5);
    sViewsWithIds.put(R.id.container, 6);
  }
  // views
  public final ConstraintLayout rootLayout;
  // variables
  public final Handler callback;

  /**
   * Starts with every bit set; invalidateAll() in the constructor replaces it with 0x20.
   */
  public long mDirtyFlags = -1L;

  public MessageInputBinding(View root) {
    // Seven slots and no includes; views found by id take slots 4 to 6.
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
  }

  private MessageInputBinding(View root, Object[] bindings) {
    super(null, root
        , (ImageButton) bindings[4]
        , (ImageButton) bindings[5]
        , (ImageButton) bindings[1]
        , (ImageButton) bindings[3]
        , (ComposeText) bindings[2]
        );
    this.callback = new Handler(this, 3);
    this.emojiInputButton.setTag(null);
    this.sendInputButton.setTag(null);
    this.textInput.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match registration slots: 0 is the priority LiveData, 1 the view model and 2
    // the sending flow.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelPriority((LiveData) object, fieldId);
        case 1 :
            return onChangeViewModel((MessageFragmentVM) object, fieldId);
        case 2 :
            return onChangeViewModelSending((StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPriority(LiveData ViewModelPriority, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(MessageFragmentVM ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 120) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSending(StateFlow ViewModelSending, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (129 == variableId) {
      setViewModel((MessageFragmentVM) variable);
    }
    else if (127 == variableId) {
      setSendEnabled((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(MessageFragmentVM ViewModel) {
    // Registers the view model at slot 1, matching case 1 in B.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(129);
    requestRebind();
  }
  @Override
  public final void setSendEnabled(java.lang.Boolean SendEnabled) {
    this.mSendEnabled = SendEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(127);
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so only 0x20 remains, and it is the one bit that attaches
        // the input callback.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  /**
   * Bits are 0x1 priority, 0x2 view model, 0x4 sending, 0x8 sendEnabled, 0x10 field 120 and 0x20
   * full refresh. Branch bits inside executeBindings() are 0x80/0x40 for DEFAULT or not, 0x800/0x400 for STAT or
   * not, 0x2000/0x1000 for non-empty or empty trimmed text, and 0x200/0x100 for URGENT or not.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MessageFragmentVM viewModel = mViewModel;
    java.lang.Boolean sendEnabled = mSendEnabled;
    MessagePriority viewModelPriorityValue = null;
    boolean viewModelPriorityIsDefault = false;
    boolean viewModelPriorityIsStat = false;
    boolean viewModelMessageTextIsNotEmpty = false;
    java.lang.String viewModelMessageText = null;

    if ((dirtyFlags & 0x37L) != 0) {
      if ((dirtyFlags & 0x23L) != 0) {
        LiveData viewModelPriority = null;
        if (viewModel != null) {
          // read viewModel.priority
          viewModelPriority = viewModel.getPriority();
        }
        // Slot 0 matches case 0 in B, so priority changes set 0x1.
        updateLiveDataRegistration(0, viewModelPriority);

        if (viewModelPriority != null) {
          // read viewModel.priority.getValue()
          viewModelPriorityValue = (MessagePriority) viewModelPriority.getValue();
        }

        // A null priority compares false to every constant here.
        viewModelPriorityIsDefault = viewModelPriorityValue == MessagePriority.DEFAULT;
        viewModelPriorityIsStat = viewModelPriorityValue == MessagePriority.STAT;
        if(viewModelPriorityIsDefault) {
              dirtyFlags |= 0x80L;
        }
        else {
              dirtyFlags |= 0x40L;
        }
        if(viewModelPriorityIsStat) {
              dirtyFlags |= 0x800L;
        }
        else {
              dirtyFlags |= 0x400L;
        }
      }
      if ((dirtyFlags & 0x36L) != 0) {
        if (viewModel != null) {
          // read viewModel.messageText
          viewModelMessageText = viewModel.getMessageText();
        }

        // read !TextUtils.isEmpty(viewModel.messageText.trim())
        viewModelMessageTextIsNotEmpty = !TextUtils.isEmpty(viewModelMessageText != null ? viewModelMessageText.trim() : null);
        // Whitespace-only text trims to "" and counts as empty; for example, "  " sets 0x1000.
        if(viewModelMessageTextIsNotEmpty) {
              dirtyFlags |= 0x2000L;
        }
        else {
              dirtyFlags |= 0x1000L;
        }
      }
    }
    boolean sendEnabledUnboxed = false;

    if ((dirtyFlags & 0x28L) != 0) {
      sendEnabledUnboxed = ViewDataBinding.safeUnbox(sendEnabled);
    }
    Drawable viewModelPriorityIconDrawable = null;

    // The priority icon is loaded only for a non-DEFAULT priority; DEFAULT uses a fixed drawable
    // below.
    if ((dirtyFlags & 0x40L) != 0) {
      int viewModelPriorityIcon = viewModelPriorityValue != null ? viewModelPriorityValue.getIcon() : 0;
      viewModelPriorityIconDrawable = getRoot().getContext().getDrawable(viewModelPriorityIcon);
    }
    java.lang.String priorityHint = null;

    // The hint is a three-way choice: STAT has its own string, URGENT another, and any other value
    // a third; this block covers the non-STAT cases.
    if ((dirtyFlags & 0x400L) != 0) {
      boolean viewModelPriorityIsUrgent = viewModelPriorityValue == MessagePriority.URGENT;
      if(viewModelPriorityIsUrgent) {
            dirtyFlags |= 0x200L;
      }
      else {
            dirtyFlags |= 0x100L;
      }
      priorityHint = this.textInput.getResources().getString(viewModelPriorityIsUrgent ? 2132018026 : 2132018023);
    }
    boolean viewModelSendingValue = false;

    // the sending state is read only while the message text is empty
    if ((dirtyFlags & 0x1000L) != 0) {
      kotlinx.coroutines.flow.StateFlow viewModelSending = null;
      if(viewModel != null) {
        // read viewModel.sending
        viewModelSending = viewModel.sending;
      }
      // Slot 2 matches case 2 in B, and the sending flow is registered only on this empty-text
      // path.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSending);

      viewModelSendingValue = ViewDataBinding.safeUnbox(viewModelSending != null ? (java.lang.Boolean) ((StateFlow) viewModelSending).getValue() : null);
    }
    Drawable emojiInputButtonDrawable = null;
    java.lang.String textInputHint = null;

    if ((dirtyFlags & 0x23L) != 0) {
      emojiInputButtonDrawable = viewModelPriorityIsDefault ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.emojiInputButton.getContext(), 2131231297) : viewModelPriorityIconDrawable;
      textInputHint = viewModelPriorityIsStat ? this.textInput.getResources().getString(2132018025) : priorityHint;
    }
    boolean sendInputButtonEnabled = false;

    if ((dirtyFlags & 0x36L) != 0) {
      // Non-empty trimmed text enables send; with empty text, the sending value decides.
      sendInputButtonEnabled = viewModelMessageTextIsNotEmpty ? true : viewModelSendingValue;
    }
    if ((dirtyFlags & 0x23L) != 0) {
      this.emojiInputButton.setImageDrawable(emojiInputButtonDrawable);
      this.textInput.setHint(textInputHint);
    }
    if ((dirtyFlags & 0x36L) != 0) {
      BindingAdapters.setEnabled(this.sendInputButton, sendInputButtonEnabled);
    }
    // The text is rewritten on a view model change, a field 120 change or a full refresh, but not
    // when only the sending state changes.
    if ((dirtyFlags & 0x32L) != 0) {
      TextViewBindingAdapter.setText(this.textInput, viewModelMessageText);
    }
    // The callback is attached only on a full refresh, so once after construction unless invalidateAll() runs
    // again.
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, this.callback);
    }
    // 0x28 means a sendEnabled change or full refresh, and it decides whether the whole bar is
    // shown.
    if ((dirtyFlags & 0x28L) != 0) {
      BindingAdapters.setShown(this.rootLayout, sendEnabledUnboxed);
    }
  }
}
