/*
 * Declares the binding type for a header item: a ConstraintLayout root, an image and
 * title/subtitle text views. It has no bound variables, so it only exposes views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  public ItemHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, ImageView imageView, TextView title, TextView subtitle) {
    // Zero observable slots, since nothing here is data bound.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.imageView = imageView;
    // The constructor's title and subtitle parameters are stored as titleView and subtitleView.
    this.titleView = title;
    this.subtitleView = subtitle;
  }
}
