/*
 * Concrete binding for a profile editing screen whose root linear layout includes two child
 * layouts, each with its own binding. One profile view model, set through setProfile or
 * setVariable, is pushed to both children on the next pass. Changes inside either child only mark
 * this binding dirty, so that executeBindings runs and forwards the pass to them. The bits in
 * dirtyFlags record what changed: 0x1 and 0x2 for the two children, 0x4 for a new profile and 0x8
 * for a full rebind from invalidateAll.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.melvedor.drarolio.ui.profile.ProfileVM;

public final class EditProfileBinding extends ProfileBindingBase3 {

  public static final IncludedLayouts sIncludes = new IncludedLayouts(3);

  public long dirtyFlags = -1L;

  static {
    // Slot 0 is the root; the included layouts layout_edit_profile_opc and layout_edit_profile_old
    // land in binding slots 1 and 2.
    sIncludes.setIncludes(0, new String[]{"layout_edit_profile_opc", "layout_edit_profile_old"}, new int[]{1, 2},
        new int[]{2131558588, 2131558587});
  }

  public EditProfileBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 3, sIncludes, null));
  }

  // The bindings are mapped before the parent constructor runs, as it receives the included layouts.
  private EditProfileBinding(View view, Object[] bindings) {
    super(null, view, (ProfileEditBinding) bindings[2], (ProfileBinding3) bindings[1]);
    // Registering each child as contained sends its own rebind requests through this binding
    // instead of scheduling them separately.
    if (buttonBinding != null) {
      setContainedBinding(buttonBinding);
    }
    if (levelBinding != null) {
      setContainedBinding(levelBinding);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLevelBinding((ProfileEditBinding) object, fieldId);
      case 1 :
        return onChangeButtonBinding((ProfileBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLevelBinding(ProfileEditBinding LevelBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeButtonBinding(ProfileBinding3 ButtonBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    levelBinding.setLifecycleOwner(lifecycleOwner);
    buttonBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean valueSet = true;
    // 129 is the only variable id this binding accepts; any other id returns false.
    if (129 == variableId) {
      setProfile((ProfileVM) variable);
      return true;
    } else {
      valueSet = false;
    }
    return valueSet;
  }

  @Override
  public final void setProfile(ProfileVM profile) {
    this.profile = profile;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(129);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final ProfileVM profile = this.profile;

    // 0xc covers a new profile (0x4) and the full rebind (0x8). For example, setProfile leaves
    // 0x4, and 0x4 & 0xc is 4, so both children receive the profile.
    if ((dirtyFlags & 0xcL) != 0) {
      this.buttonBinding.setProfileViewModel(profile);
      this.levelBinding.setViewModel(profile);
    }
    executeBindingsOn(levelBinding);
    executeBindingsOn(buttonBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (levelBinding.hasPendingBindings()) {
      return true;
    }
    if (buttonBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    levelBinding.invalidateAll();
    buttonBinding.invalidateAll();
    requestRebind();
  }
}
