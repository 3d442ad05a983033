/*
 * Declares the base for a profile card binding. Fields are only assigned here, and how the item
 * reaches the views is left to a subclass through setViewModel. The included avatar binding is a
 * separate binding object with its own views, unlike the standalone image held beside it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.chat.viewitems.IncomingImageMessageViewItem;

/**
 * Profile card views: name, role, status, detail, a chip layout, an included InitialsAvatarBinding and a
 * separate avatarImage. Passes 1 up. The view model type is IncomingImageMessageViewItem.
 */
public abstract class ProfileBinding extends ViewDataBinding {
   public final InitialsAvatarBinding avatarBinding;
   public final ShapeableImageView avatarImage;
   public final FlexboxLayout chipLayout;
   public final TextView detailText;
   public final TextView nameText;
   public final TextView roleText;
   public final TextView statusText;
   public IncomingImageMessageViewItem viewModel;

   public ProfileBinding(DataBindingComponent bindingComponent, View root, FlexboxLayout chipLayout, InitialsAvatarBinding avatarBinding, ShapeableImageView avatarImage, TextView nameText, TextView roleText, TextView statusText, TextView detailText) {
      // The single observable slot lets a subclass watch one value for changes.
      super(bindingComponent, root, 1);
      this.chipLayout = chipLayout;
      this.avatarBinding = avatarBinding;
      this.avatarImage = avatarImage;
      this.nameText = nameText;
      this.roleText = roleText;
      this.statusText = statusText;
      this.detailText = detailText;
   }

   public abstract void setViewModel(IncomingImageMessageViewItem viewModel);
}
