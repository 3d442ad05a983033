/*
 * Binds a User to an avatar row. The image loads from the user's avatar url, with an initials
 * drawable as the placeholder, or a drawable resource when there are no initials. The job title
 * and full name fill two text views. setUser sets bit 1 and invalidateAll sets bit 2, and
 * executeBindings clears both under the lock and rebinds every view when either is set. Nothing is
 * observed, so a change inside an existing User shows only after setUser or invalidateAll.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvedor.drarolio.users.models.User;

import app.api.errors.SpannableUtils;
import app.chat.mapping.ViewBindingAdapters;
import app.ui.widget.InitialsDrawable;

public final class UserAvatarBinding extends ViewDataBinding {
   public final ImageView avatarImage;
   public final TextView fullNameText;
   public final TextView jobTitleText;
   public long dirtyFlags;
   public User user;

   public UserAvatarBinding(DataBindingComponent bindingComponent, View view) {
      // Four slots, with no included layouts and no views found by id.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
   }

   private UserAvatarBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
      // Slot 1 is the image, slot 3 the job title and slot 2 the full name, in the order of the
      // constructor's parameters.
      this(bindingComponent, view, (ImageView) mapped[1], (TextView) mapped[3], (TextView) mapped[2]);
      this.dirtyFlags = -1L;
      this.avatarImage.setTag(null);
      ((ConstraintLayout) mapped[0]).setTag(null);
      this.jobTitleText.setTag(null);
      this.fullNameText.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   public UserAvatarBinding(DataBindingComponent bindingComponent, View root, ImageView avatarImage, TextView jobTitleText, TextView fullNameText) {
      super(bindingComponent, root, 0);
      this.avatarImage = avatarImage;
      this.jobTitleText = jobTitleText;
      this.fullNameText = fullNameText;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable slots were reserved, so no field change is handled here.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // 47 is the only variable id accepted; other ids return false.
      if (47 == variableId) {
         this.setUser((User) value);
         return true;
      } else {
         return false;
      }
   }

   public final void setUser(User user) {
      this.user = user;
      synchronized (this) {
         // Bit 1 lies in mask 3, so the next pass rebinds every view from the new user.
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(47);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         // The flags are taken and cleared in one locked step.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      User user = this.user;
      // Mask 3 is 1|2: the user was set, or everything was invalidated.
      long userDirty = dirty & 3L;
      Drawable placeholder = null;
      String initials;
      String jobTitle;
      String avatarUrl;
      String fullName;
      boolean hasInitials;
      boolean jobTitleEmpty;
      if (userDirty != 0L) {
         if (user != null) {
            initials = user.getInitials();
            jobTitle = user.getJobTitle();
            avatarUrl = user.getAvatarUrl();
            fullName = user.getFullName();
         } else {
            fullName = null;
            initials = null;
            jobTitle = null;
            avatarUrl = null;
         }
         // The initials decide the placeholder: non-empty initials set bit 8, and empty ones set
         // bit 4.
         boolean initialsEmpty = TextUtils.isEmpty(initials);
         jobTitleEmpty = TextUtils.isEmpty(jobTitle);
         hasInitials = !initialsEmpty;
         if (userDirty != 0L) {
            if (!initialsEmpty) {
               dirty |= 8L;
            } else {
               dirty |= 4L;
            }
         }
      } else {
         jobTitleEmpty = false;
         hasInitials = false;
         fullName = null;
         initials = null;
         jobTitle = null;
         avatarUrl = null;
      }

      // The drawable is built only under bit 8, so empty initials never reach
      // createInitialsDrawable.
      InitialsDrawable initialsDrawable = (dirty & 8L) != 0L ? SpannableUtils.createInitialsDrawable(16, 40, initials) : null;
      long bindDirty = dirty & 3L;
      if (bindDirty != 0L) {
         // For example, initials "AB" give the built drawable, while a null user or empty initials
         // give the drawable resource.
         placeholder = hasInitials ? initialsDrawable : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), 2131231286);
      }

      if (bindDirty != 0L) {
         ViewBindingAdapters.setImageUrl(this.avatarImage, avatarUrl, placeholder, true, false);
         TextViewBindingAdapter.setText(this.jobTitleText, jobTitle);
         // An empty or null job title hides its text view.
         ViewBindingAdapters.setGone(this.jobTitleText, jobTitleEmpty);
         TextViewBindingAdapter.setText(this.fullNameText, fullName);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // False only when no dirty bit is set.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs: bit 2 alone makes executeBindings() bind every view.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }
}
