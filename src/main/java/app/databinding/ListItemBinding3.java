package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.chat.member.UserProfile;

public abstract class ListItemBinding3 extends Y.q_2 {
  public UserProfile model;

  public final AvatarBinding3 progress;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView detailView;

  /**
   * Progress is an included AvatarBinding3, not a view; title, subtitle and detail go into fields
   * ending in View.
   */
  public ListItemBinding3(Y.d_2 _bindingComponent, View _root,
      AvatarBinding3 progress, TextView title, TextView subtitle, TextView detail) {
    super(1, _root, _bindingComponent);
    this.progress = progress;
    this.titleView = title;
    this.subtitleView = subtitle;
    this.detailView = detail;
  }

  public abstract void setModel(UserProfile model);
}
