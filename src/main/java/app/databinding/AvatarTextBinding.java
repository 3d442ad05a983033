/*
 * Holds an avatar image, a title and a subtitle view, plus the ChatMessage they show. A subclass
 * such as UserNameBinding fills these views from that message when it binds.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.message.ChatMessage;

public abstract class AvatarTextBinding extends ViewDataBinding {
   public final ImageView avatarImage;
   public final TextView subtitleText;
   public final TextView titleText;
   public ChatMessage viewModel;

   public AvatarTextBinding(DataBindingComponent bindingComponent, View root, ImageView avatarImage, TextView titleText, TextView subtitleText) {
      // Zero reserves no observable slots, so no field of the message is watched for changes.
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.avatarImage = avatarImage;
   }

   public abstract void setViewModel(ChatMessage viewModel);
}
