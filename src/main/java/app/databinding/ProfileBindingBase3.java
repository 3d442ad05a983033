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
    // The 2 is the number of observable local field slots; the local field ids passed to
    // onFieldChange by subclasses must stay below it.
    super(_bindingComponent, _root, 2);
    this.buttonBinding = buttonBinding;
    this.levelBinding = levelBinding;
  }

  public abstract void setProfile(ProfileVM profile);
}
