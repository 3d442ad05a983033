/*
 * Abstract base for the binding that inflates fragment_edit_profile. It holds the two included
 * bindings and the ProfileVM variable, and leaves setProfile to subclasses. inflate builds the
 * layout through inflateInternal with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvedor.drarolio.ui.profile.ProfileVM;

public abstract class ProfileBindingBase3 extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final ProfileEditBinding buttonBinding;

  public final ProfileBinding3 levelBinding;

  public ProfileVM profile;

  public ProfileBindingBase3(DataBindingComponent _bindingComponent, View _root,
      ProfileEditBinding buttonBinding, ProfileBinding3 levelBinding) {
    // 2 is the number of local observable fields that can be registered for change tracking.
    super(_bindingComponent, _root, 2);
    this.buttonBinding = buttonBinding;
    this.levelBinding = levelBinding;
  }

  /** The edit profile screen (fragment_edit_profile) inflated and bound. */
  public static ProfileBindingBase3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ProfileBindingBase3>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_edit_profile, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the VM that the layout's expressions read.
   */
  public abstract void setProfile(ProfileVM profile);
}
