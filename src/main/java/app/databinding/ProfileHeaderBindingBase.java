/*
 * Abstract base for a profile-header binding. It holds name, email, phone and UserInvite
 * variables, plus the header's submit and close buttons, icon and text views. Subclasses implement
 * the four setters.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import app.chat.member.UserInvite;

import com.google.android.material.button.MaterialButton;

public abstract class ProfileHeaderBindingBase extends ViewDataBinding {
   public UserInvite address;
   public final AppCompatImageButton closeButton;
   public String email;
   public final ImageView icon;
   public String name;
   public String phone;
   public final MaterialButton submitButton;
   public final TextView subtitle;
   public final TextView title;
   public final TextView caption;
   public final TextView hint;

   public ProfileHeaderBindingBase(DataBindingComponent component, View root, MaterialButton submitButton, AppCompatImageButton closeButton, ImageView icon, TextView title, TextView subtitle, TextView caption, TextView hint) {
      // One local observable slot is reserved for the subclass.
      super(component, root, 1);
      this.submitButton = submitButton;
      this.closeButton = closeButton;
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
      this.caption = caption;
      this.hint = hint;
   }

   public abstract void setAddress(UserInvite address);

   public abstract void setEmail(String email);

   public abstract void setName(String name);

   public abstract void setPhone(String phone);
}
