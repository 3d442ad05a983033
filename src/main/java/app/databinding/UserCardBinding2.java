/*
 * Binds a user card to a UserInvite and to plain email, phone and name strings. Only the
 * UserInvite is observable: its changes arrive through onFieldChange in slot 0, while the string
 * setters just set a dirty bit and request a rebind. executeBindings reads and clears the bits,
 * then derives the avatar from the invited user's initials and the submit button's text and
 * enabled state from the invite's resend flag. It updates only the views whose masks matched.
 * Extra bits OR-ed into the local copy pick between branches within the same pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.chat.member.UserInvite;
import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;
import adapters.DrawableAdapters;
import com.melvedor.drarolio.users.models.User;

public final class UserCardBinding2 extends ProfileHeaderBindingBase {

  /**
   * Places the four id-only views in slots 6 to 9 of the binding array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits: 0x1 address, 0x2 email, 0x4 phone, 0x8 name, 0x10 invite property 6, 0x20 full rebind.
   * The constructor's invalidateAll narrows the initial -1 to 0x20.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.banner, 6);
    sViewsWithIds.put(R.id.barrier, 7);
    sViewsWithIds.put(R.id.back_button, 8);
    sViewsWithIds.put(R.id.caption_barrier, 9);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAddress((UserInvite) object, fieldId);
    }
    return false;
  }
  /**
   * A change to the whole invite sets 0x1. Property 6 sets 0x10, which only reaches the
   * resend/button part of executeBindings.
   */
  private boolean onChangeAddress(UserInvite Address, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
                mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 6) {
      synchronized(this) {
                mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public UserCardBinding2(View root) {
    // Ten slots cover indices 0 to 9.
    this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
  }

  private UserCardBinding2(View root, Object[] bindings) {
    super(null, root, (MaterialButton) bindings[5], (AppCompatImageButton) bindings[8],
        (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4],
        (TextView) bindings[3], (TextView) bindings[7]);
    Barrier captionBarrier = (Barrier) bindings[9];
    Guideline banner = (Guideline) bindings[6];
    this.submitButton.setTag(null);
    this.icon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.caption.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Ids 47, 7, 45 and 80 select address, email, phone and name. Any other id returns false.
    if (47 == variableId) {
      setAddress((UserInvite) variable);
    } else if (7 == variableId) {
      setEmail((String) variable);
    } else if (45 == variableId) {
      setPhone((String) variable);
    } else {
      if (80 != variableId) {
        return false;
      }
      setName((String) variable);
    }
    return true;
  }

  @Override
  public final void setEmail(String email) {
    this.email = email;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }

  @Override
  public final void setPhone(String phone) {
    this.phone = phone;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(45);
    requestRebind();
  }

  @Override
  public final void setAddress(UserInvite address) {
    // Only the invite is registered for observation; the string setters have nothing to observe.
    updateRegistration(0, address);
    this.address = address;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    requestRebind();
  }

  @Override
  public final void setName(String name) {
    this.name = name;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(80);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    UserInvite address = this.address;
    String email = this.email;
    String phone = this.phone;
    String name = this.name;
    boolean emailIsEmpty = false;
    String initials;
    boolean initialsIsEmpty;
    Drawable iconBackground;
    boolean allowResend;
    String submitButtonText;

    // 0x31 is address (0x1), invite property 6 (0x10) or full rebind (0x20). Any of these
    // recomputes the resend state.
    if ((dirtyFlags & 0x31L) != 0L) {
      // 0x21 leaves out 0x10, so a change to property 6 alone keeps the current avatar.
      long avatarFlags = dirtyFlags & 0x21L;
      if (avatarFlags != 0L) {
        User invitedUser;
        if (address != null) {
          invitedUser = address.getInvitedUser();
        } else {
          invitedUser = null;
        }
        if (invitedUser != null) {
          initials = invitedUser.getInitials();
        } else {
          initials = null;
        }
        initialsIsEmpty = TextUtils.isEmpty(initials);
        if (avatarFlags != 0L) {
          // 0x500 includes 0x100, the bit checked below to build the initials drawable, so that
          // drawable is built only when initials exist. 0xa00 is the branch taken for empty
          // initials.
          dirtyFlags |= initialsIsEmpty ? 0xa00L : 0x500L;
        }
        // The background drawable is set only when there are no initials; otherwise the background
        // is cleared with null.
        iconBackground = initialsIsEmpty ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), 2131231474) : null;
      } else {
        initialsIsEmpty = false;
        iconBackground = null;
        initials = null;
      }
      if (address != null) {
        allowResend = address.getAllowResend();
      } else {
        // A null invite counts as not resendable, so the button is disabled.
        allowResend = false;
      }
      if ((dirtyFlags & 0x31L) != 0L) {
        dirtyFlags |= allowResend ? 0x80L : 0x40L;
      }
      // The button's label is chosen between two string resources by allowResend.
      submitButtonText = this.submitButton.getResources().getString(allowResend ? 2132017282 : 2132018073);
    } else {
      allowResend = false;
      initialsIsEmpty = false;
      iconBackground = null;
      submitButtonText = null;
      initials = null;
    }
    // Each string has its own mask with the full-rebind bit. For example, after setPhone alone the
    // flags are 0x4, so only the subtitle is updated.
    long emailFlags = dirtyFlags & 0x22L;
    if (emailFlags != 0L) {
      emailIsEmpty = TextUtils.isEmpty(email);
    }
    long phoneFlags = dirtyFlags & 0x24L;
    boolean phoneIsEmpty = phoneFlags != 0L ? TextUtils.isEmpty(phone) : false;
    long nameFlags = dirtyFlags & 0x28L;
    boolean nameIsEmpty = nameFlags != 0L ? TextUtils.isEmpty(name) : false;
    // Example: for initials "AB" bit 0x100 was set above, so this drawable is built. For a null
    // user the initials are empty, this stays null, and the placeholder is used.
    Drawable initialsDrawable = (dirtyFlags & 0x100L) != 0L ? avatars.RuntimeBinding.initialsDrawable(14, 40, initials) : null;
    long avatarFlags = dirtyFlags & 0x21L;
    // without initials a placeholder drawable is shown instead of the initials
    Drawable avatar = avatarFlags != 0L ? initialsIsEmpty ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), 2131231333) : initialsDrawable : null;

    if ((dirtyFlags & 0x31L) != 0L) {
      // The button is enabled only while the invite allows a resend.
      this.submitButton.setEnabled(allowResend);
      TextViewBindingAdapter.setText(this.submitButton, submitButtonText);
    }
    if (avatarFlags != 0L) {
      this.icon.setBackground(iconBackground);
      // The avatar goes in the second drawable argument of DrawableAdapters.setDrawables.
      DrawableAdapters.setDrawables(this.icon, null, avatar, true, 0.0f, false);
    }
    if (emailFlags != 0L) {
      TextViewBindingAdapter.setText(this.caption, email);
      DrawableAdapters.setVisible(this.caption, emailIsEmpty);
    }
    if (phoneFlags != 0L) {
      TextViewBindingAdapter.setText(this.subtitle, phone);
      DrawableAdapters.setVisible(this.subtitle, phoneIsEmpty);
    }
    if (nameFlags != 0L) {
      TextViewBindingAdapter.setText(this.title, name);
      DrawableAdapters.setVisible(this.title, nameIsEmpty);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns the single full-rebind bit, so every mask below matches on the next pass.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }
}
