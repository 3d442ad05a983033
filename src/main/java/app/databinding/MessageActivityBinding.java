/*
 * Holds the message screen's header views, a banner, an image, a toolbar and two text views, along
 * with the MessageActivityVM. ChatHeaderBinding extends this class and fills the image and texts
 * from the view model.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvedor.drarolio.ui.home.chat.message.MessageActivityVM;
import com.melvedor.drarolio.ui.widget.HCBannerView;

public abstract class MessageActivityBinding extends ViewDataBinding {
   public final HCBannerView bannerView;
   public final AppCompatImageView imageView80;
   public final TextView subtitleText;
   public final TextView textView26;
   public final MaterialToolbar toolbar;
   public MessageActivityVM viewModel;

   public MessageActivityBinding(DataBindingComponent bindingComponent, View root, HCBannerView bannerView, AppCompatImageView imageView80, MaterialToolbar toolbar, TextView textView26, TextView subtitleText) {
      // Three slots match the three LiveData values ChatHeaderBinding registers: title, chat and
      // avatar.
      super(bindingComponent, root, 3);
      this.bannerView = bannerView;
      this.imageView80 = imageView80;
      this.toolbar = toolbar;
      this.textView26 = textView26;
      this.subtitleText = subtitleText;
   }

   public abstract void setViewModel(MessageActivityVM viewModel);
}
