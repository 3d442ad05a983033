/*
 * Binds the header row of a conversation settings screen. A HeaderItem supplies the title and an
 * avatar pair, and a FenreDorVM receives taps on the avatar and the label. The item is observed at
 * slot 0; its changes and setSettingItem both mark bit 0x1, after which executeBindings loads the
 * avatar image and sets the label text. Click listeners are attached once on a full rebind and
 * read the view model only when tapped.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.melvedor.drarolio.R;
import com.melvedor.drarolio.common.AvatarPlaceholder;
import com.melvedor.drarolio.common.AvatarUrl;
import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorVM;

import kotlin.Pair;

import callback.ClickHandler;
import callback.ClickListener;
import app.chat.mapping.ViewBindingAdapters;
import chatsettings.HeaderItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FenreDorItemBinding extends FenreDorBinding implements ClickHandler {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Guideline top_guide gets index 3 of the four mapped views; indices 0 to 2 are the root, the
    // avatar and the label.
    sViewsWithIds.put(R.id.top_guide, 3);
  }

  @NonNull
  public final ClickListener avatarClick;

  @NonNull
  public final ClickListener labelClick;

  @NonNull
  public final TextView labelText;

  public FenreDorItemBinding(@NonNull View root) {
    // Four entries are mapped, with no included layouts.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private FenreDorItemBinding(View root,
      @NonNull Object[] bindings) {
    super(null, root,
        (AppCompatImageView) bindings[1]);
    // All bits are set here, then replaced by 0x4 through invalidateAll at the end of the
    // constructor.
    mDirtyFlags = -1;
    Guideline topGuide = (Guideline) bindings[3];
    this.avatarView.setTag(null);

    ((ConstraintLayout) bindings[0]).setTag(null);
    labelText = (TextView) bindings[2];

    labelText.setTag(null);
    setRootTag(root);

    // Ids 1 and 2 select the avatar and label cases of onClick.
    this.avatarClick = new ClickListener(1, 0, this);
    this.labelClick = new ClickListener(2, 0, this);
    // invalidate for expressions with updated values
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldIndex, Object fieldType, int fieldValue) {
    switch(fieldIndex) {
      case 0 :
      return onChangeSettingItem((HeaderItem) fieldType, fieldValue);
    }
    return false;
  }

  private boolean onChangeSettingItem(HeaderItem model, int fieldId) {
    // Only field id 0 marks the item dirty; other property ids return false and leave the views as
    // they are.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1;
      }
      return true;
    }
      return false;
  }

  @Override
  public void setSettingItem(@Nullable HeaderItem settingItem) {
    // Moves the slot-0 observer to the new item before storing it, so the old item stops
    // triggering rebinds.
    updateRegistration(0, settingItem);
    this.mSettingItem = settingItem;
    synchronized (this) {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable FenreDorVM viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x2 is in no mask of executeBindings, because onClick reads mViewModel when a tap
      // arrives. A new view model therefore changes no view.
      mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void onClick(int handlerId) {
    switch(handlerId) {
      case 1: {
        // fire listener implementation
        if (mViewModel != null) {
          mViewModel.onConversationAvatarClick();
        }
        break;
      }
      case 2: {
        // fire listener implementation
        if (mViewModel != null) {
          mViewModel.onConversationNameClick();
        }
        break;
      }
    }
  }

  /**
   * Executes pending rebindings.
   */
  @Override
  public final void executeBindings() {
    final long dirtyFlags;
    // Reset dirty state flags at start
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    String avatarUrl = null;
    Drawable avatarPlaceholder = null;
    String title = null;
    {
      final HeaderItem item = mSettingItem;
      Pair<AvatarUrl, AvatarPlaceholder> avatar = null;
      // 0x5 covers a new item (0x1) and a full rebind (0x4). A null item, a null pair or a null
      // half of it leaves avatarUrl, avatarPlaceholder or title null, and those nulls are still
      // passed on below.
      if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        // read conversation avatar
        avatar = (Pair<AvatarUrl, AvatarPlaceholder>) (Pair) item.getAvatar();
        // read conversation title
        title = item.getTitle();

      }
      AvatarUrl conversationAvatarUrl = null;
      AvatarPlaceholder placeholder = null;

      if (avatar != null) {
        conversationAvatarUrl = avatar.getFirst();
        // conversation avatar placeholder
        placeholder = avatar.getSecond();

      }
      if (conversationAvatarUrl != null) {
        avatarUrl = conversationAvatarUrl.getValue();

      }
      if (placeholder != null) {
        avatarPlaceholder = placeholder.getPlaceholder();
      }
    }
    }
    // Click listeners are attached only on the full rebind, since they read mViewModel at tap
    // time.
    if ((dirtyFlags & 0x4L) != 0) {
      avatarView.setOnClickListener(avatarClick);
      labelText.setOnClickListener(labelClick);

    }
    // The image and the text are both reapplied whenever the item changes, even if only one of
    // them differs.
    if ((dirtyFlags & 0x5L) != 0) {
      // load conversation avatar image
      ViewBindingAdapters.loadImage(avatarView, avatarUrl, avatarPlaceholder, true, false);
      TextViewBindingAdapter.setText(labelText, title);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This replaces the flags; 0x4 is in both masks, so everything is applied on the next pass.
      mDirtyFlags = 0x4;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (47 == variableId) {
        setSettingItem((HeaderItem) variable);
      }
      else if (5 == variableId) {
        setViewModel((FenreDorVM) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  /**
   * Bits: 0x1 item, 0x2 view model, 0x4 full rebind.
   */
  public long mDirtyFlags;
}
