/*
 * Declares an abstract profile binding that holds an included header binding, a button, an avatar
 * image, two layouts, two lists and five text views, plus a view model whose setter subclasses
 * implement.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.profile.ProfileVM;

public abstract class ProfileBinding6 extends ViewDataBinding {
  public ProfileVM mViewModel;

  /**
   * The included header layout's binding, passed in by the subclass from its mapped slots.
   */
  public final ProfileImageBinding headerBinding;

  public final MaterialButton actionButton;

  public final ImageView avatarView;

  public final LinearLayout contactsLayout;

  public final LinearLayout detailsLayout;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final TextView nameView;

  public final TextView emailView;

  public final TextView phoneView;

  public final TextView roleView;

  public final TextView statusView;

  public ProfileBinding6(DataBindingComponent _bindingComponent, View _root,
      ProfileImageBinding headerBinding, MaterialButton actionButton, ImageView avatarView,
      LinearLayout contactsLayout, LinearLayout detailsLayout, RecyclerView firstList,
      RecyclerView secondList, TextView nameView, TextView emailView, TextView phoneView,
      TextView roleView, TextView statusView) {
    // Five observed field slots are reserved for subclasses.
    super(_bindingComponent, _root, 5);
    this.headerBinding = headerBinding;
    this.actionButton = actionButton;
    this.avatarView = avatarView;
    this.contactsLayout = contactsLayout;
    this.detailsLayout = detailsLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.nameView = nameView;
    this.emailView = emailView;
    this.phoneView = phoneView;
    this.roleView = roleView;
    this.statusView = statusView;
  }

  /**
   * Subclasses store `viewModel` and schedule a rebind of the views that depend on it.
   */
  public abstract void setViewModel(ProfileVM viewModel);
}
