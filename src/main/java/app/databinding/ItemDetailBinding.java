/*
 * Abstract data-binding class for a list row about a pending user invite: a material button, an
 * image button, an image and four text views. It stores two strings, an action text and the invite
 * item, and declares setters for each of them that the concrete binding implements. It has no
 * inflate helper.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.button.MaterialButton;
import app.address.handlers.PendingUserInviteViewItem;

public abstract class ItemDetailBinding extends ViewDataBinding {

  public final MaterialButton button;

  public final AppCompatImageButton imageButton;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView detailView;

  public final TextView actionView;

  public String primaryText;

  public String secondaryText;

  public PendingUserInviteViewItem item;

  public String actionText;

  public ItemDetailBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton button, AppCompatImageButton imageButton, ImageView imageView,
      TextView titleView, TextView subtitleView, TextView detailView, TextView actionView) {
    // Two observable local fields are reserved for the concrete binding.
    super(_bindingComponent, _root, 2);
    this.button = button;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.actionView = actionView;
  }

  public abstract void setLabel(String label);

  public abstract void setSubtitle(String subtitle);

  public abstract void setItem(PendingUserInviteViewItem item);

  public abstract void setTitle(String actionText);
}
