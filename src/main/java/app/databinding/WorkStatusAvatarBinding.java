/*
 * Binds an avatar with a status icon to a UserProfile and a visible flag. The user is handed to
 * the included avatar binding, and its work status decides the icon: executeBindings() works out
 * whether a status exists and whether its icon resource is nonzero, and loads the drawable only
 * when both hold; otherwise it passes a null icon. The visible flag drives avatarView's
 * visibility. The include is linked as contained, invalidated and executed with this binding, and
 * its pending work counts toward hasPendingBindings().
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import adapters.DrawableAdapters;
import app.chat.member.UserProfile;

import com.melvedor.drarolio.users.models.WorkStatus;

public final class WorkStatusAvatarBinding extends app.databinding.AvatarBinding2
{
  public static final IncludedLayouts sIncludes=new IncludedLayouts(3);
  static
  {
    // View 0, the root, holds the view_avatar_40 include in slot 2.
    sIncludes.setIncludes(0, new String[] {"view_avatar_40"}, new int[] {2}, new int[] {2131558788});
  }
  /**
   * Bits: 0x1 avatar include changed, 0x2 user set, 0x4 visible set, 0x8 set only by invalidateAll(). Bits
   * 0x10 to 0x80 are added to the local copy inside executeBindings() and never stored here.
   */
  public long mDirtyFlags;
  public WorkStatusAvatarBinding(DataBindingComponent bindingComponent, View v) {
    // Three slots: the root, the image view in slot 1 and the include in slot 2.
    this(bindingComponent, v, mapBindings(bindingComponent, v, 3, WorkStatusAvatarBinding.sIncludes, null));
  }

  private WorkStatusAvatarBinding(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings9) {
    this(bindingComponent, v, (InitialsAvatarBinding) objArrMapBindings9[2], (AppCompatImageView) objArrMapBindings9[1]);
    this.mDirtyFlags = -1L;
    // Same back-link as for the other included bindings. It is set after dirtyFlags
    // and before setRootTag(v).
    ViewDataBinding includedBinding2 = this.avatarBinding;
    if (includedBinding2 != null) {
        setContainedBinding(includedBinding2);
    }
    this.avatarView.setTag(null);
    ((ConstraintLayout) objArrMapBindings9[0]).setTag(null);
    this.setRootTag(v);
    this.invalidateAll();
  }

  public WorkStatusAvatarBinding(DataBindingComponent bindingComponent, View root, app.databinding.InitialsAvatarBinding avatarBinding, AppCompatImageView statusIcon) {
    super(bindingComponent, root, avatarBinding, statusIcon);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is the avatar include; only field id 0 sets 0x1.
        return onFieldChangeAvatarBinding((app.databinding.InitialsAvatarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onFieldChangeAvatarBinding(app.databinding.InitialsAvatarBinding AvatarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean __androidxDatabindingVariableSet = true;
    if (79 == variableId) {
      setUser((UserProfile) variable);
    }
    else if (94 == variableId) {
      setVisible((java.lang.Boolean) variable);
    }
    else {
      __androidxDatabindingVariableSet = false;
    }
    return __androidxDatabindingVariableSet;
  }

  @Override
  public final void setUser(UserProfile User) {
    // The user is not observed; only a call to setUser() makes the next pass reread it, through
    // bit 0x2.
    this.user = User;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }
  @Override
  public final void setVisible(java.lang.Boolean Visible) {
    this.visible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserProfile user = this.user;
    java.lang.Boolean visible = this.visible;
    // 0xa is 0x2 or 0x8: a new user or invalidateAll().
    long userDirtyFlags = dirtyFlags & 0xaL;
    boolean hideIcon = true;
    Drawable iconDrawable = null;
    boolean iconHidden = false;
    WorkStatus userWorkStatus;
    boolean userWorkStatusNull;

    if (userDirtyFlags != 0) {
        if (user != null) {
          // read user.workStatus
          userWorkStatus = user.getWorkStatus();
        }
        else {
          userWorkStatus = null;
        }
        // A null user and a user without a work status both count as having no status.
        userWorkStatusNull = userWorkStatus == null;
        if (userDirtyFlags != 0) {
          if (userWorkStatusNull) {
                // 0x80 marks that there is no status; 0x40 marks a status whose icon has to be
                // read.
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
    }
    else {
        userWorkStatus = null;
        userWorkStatusNull = false;
    }
    boolean visibleValue = (dirtyFlags & 0xcL) != 0 ? ViewDataBinding.safeUnbox(visible) : false;

    int userWorkStatusIcon;
    boolean noIcon;
    if ((dirtyFlags & 0x40L) != 0) {
        if (userWorkStatus != null) {
          // read user.workStatus.icon
          userWorkStatusIcon = userWorkStatus.getIcon();
        }
        else {
          userWorkStatusIcon = 0;
        }
        noIcon = userWorkStatusIcon == 0;
    }
    else {
        userWorkStatusIcon = 0;
        noIcon = false;
    }

    // the icon is hidden when there is no work status or its icon is 0
    long iconDirtyFlags = dirtyFlags & 0xaL;
    // For example, with a status whose icon is nonzero: 0x40 is set, noIcon is false, hideIcon
    // becomes false, 0x10 is set and the drawable is loaded. With no status, hideIcon stays true,
    // 0x20 is set and a null icon is passed.
    if (iconDirtyFlags != 0) {
        if (!userWorkStatusNull) {
            hideIcon = noIcon;
        }
        if (iconDirtyFlags != 0) {
            if (hideIcon) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        iconHidden = hideIcon;
    }

    Drawable statusDrawable;
    if ((dirtyFlags & 0x10L) != 0) {
        int iconRes = userWorkStatus != null ? userWorkStatus.getIcon() : userWorkStatusIcon;
        // Reached only after the icon was found nonzero, because 0x10 is set only when hideIcon is
        // false.
        statusDrawable = getRoot().getContext().getDrawable(iconRes);
    }
    else {
        statusDrawable = null;
    }

    long bindFlags = 0xaL & dirtyFlags;
    if (bindFlags != 0 && !iconHidden) {
        iconDrawable = statusDrawable;
    }
    if (bindFlags != 0) {
        // The avatar's user and the icon are reapplied together; iconDrawable stays null whenever
        // the icon is hidden.
        this.avatarBinding.setUser(user);
        DrawableAdapters.setIcon(this.avatarView, iconDrawable);
    }

    if ((dirtyFlags & 0xcL) != 0) {
        // Mask 0xc covers a new visible value or invalidateAll(); a null flag unboxes to false.
        DrawableAdapters.setVisible(this.avatarView, visibleValue);
    }
    // The included avatar's bindings run on every pass, even when none of this binding's bits were
    // set.
    executeBindingsOn(avatarBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
      }
      // Pending work in the avatar include also counts as pending here.
      if(avatarBinding.hasPendingBindings()) {
            return true;
      }
      return false;
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
            // Assigns instead of ORing, so earlier bits are dropped. 0x8 is in both masks 0xa and
            // 0xc, so every binding in executeBindings() runs.
            mDirtyFlags = 0x8L;
      }
      // The include is invalidated too, so it fully rebinds on the next pass.
      avatarBinding.invalidateAll();
      super.requestRebind();
  }
}
