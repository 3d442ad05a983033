package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.message.ChatMessage;

/**
 * Avatar image with title and subtitle for a ChatMessage. UserNameBinding is a concrete subclass,
 * and 0 is passed up here.
 */
public abstract class AvatarTextBinding extends Y.q_2 {
   public final ImageView avatarImage;
   public final TextView subtitleText;
   public final TextView titleText;
   public ChatMessage viewModel;

   public AvatarTextBinding(Y.d_2 bindingComponent, View root, ImageView avatarImage, TextView titleText, TextView subtitleText) {
      super(0, root, bindingComponent);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.avatarImage = avatarImage;
   }

   public abstract void setViewModel(ChatMessage viewModel);
}
