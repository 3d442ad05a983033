/*
 * Declares the binding type for a list row bound to a UserProfile. It combines an included avatar
 * binding with title, subtitle and detail text views, and a subclass sets the profile through
 * setModel.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import app.chat.member.UserProfile;

public abstract class ListItemBinding3 extends ViewDataBinding {
  public UserProfile model;

  /**
   * Holds the binding of an included AvatarBinding3 layout, not a plain view.
   */
  public final AvatarBinding3 progress;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView detailView;

  public ListItemBinding3(DataBindingComponent _bindingComponent, View _root,
      AvatarBinding3 progress, TextView title, TextView subtitle, TextView detail) {
    // One observable slot is reserved for change tracking.
    super(_bindingComponent, _root, 1);
    this.progress = progress;
    this.titleView = title;
    this.subtitleView = subtitle;
    this.detailView = detail;
  }

  public abstract void setModel(UserProfile model);
}
