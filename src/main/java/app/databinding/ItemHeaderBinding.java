package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemHeaderBinding extends Y.q_2 {
  public final ConstraintLayout root;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Title and subtitle are stored as titleView and subtitleView; root is a separate
   * ConstraintLayout field.
   */
  public ItemHeaderBinding(Y.d_2 _bindingComponent, View _root,
      ConstraintLayout root, ImageView imageView, TextView title, TextView subtitle) {
    super(0, _root, _bindingComponent);
    this.root = root;
    this.imageView = imageView;
    this.titleView = title;
    this.subtitleView = subtitle;
  }
}
