/*
 * Binds an observable switch model plus two plain values to a settings row: the model drives the
 * switch state and the title, the text fills the subtitle, and the Boolean decides the subtitle's
 * visibility. Setters and model changes each set a bit in dirtyFlags and request a rebind.
 * executeBindings then applies only the views whose bits are set. When the user flips the switch,
 * the change listener calls back into this binding, which writes the new state into the model.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melvedor.drarolio.common.widget.models.SwitcherItem;

import app.api.errors.SpannableUtils;
import listeners.OnChangeListener;
import app.databinding.views.DrawableAdapters;

public final class SwitchSettingsBinding extends SwitchItemBinding2 implements OnChangeListener.Listener {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  public final OnChangeListener mModelCallback4;

  static {
    // The only id-mapped view fills slot 4; slots 0 to 3 are the root, subtitle, switch and title.
    sViewsWithIds.put(2131362592, 4);
  }

  public SwitchSettingsBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
  }

  // The bindings are mapped before the parent constructor runs, as it receives the views.
  private SwitchSettingsBinding(View view, Object[] bindings) {
    super(null, view, (SwitchMaterial) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
    // Built with this binding as its listener, before the views are tagged and the first pass is
    // requested.
    this.mModelCallback4 = new OnChangeListener(this, 8);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.switchView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((SwitcherItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(SwitcherItem Model, int fieldId) {
    // Field id 0 (the whole model) sets 0x1, which refreshes the title and the switch. 14 sets
    // 0x8, which only the switch mask 0x19 includes, so the title is not re-read.
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 14) {
      synchronized (this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean valueSet = true;
    // Ids 47, 121 and 107 go to the model, text and Boolean setters; any other id returns false.
    if (47 == variableId) {
      setModel((SwitcherItem) variable);
    }
    else if (121 == variableId) {
      setText((java.lang.CharSequence) variable);
    }
    else if (107 == variableId) {
      setChecked((java.lang.Boolean) variable);
    }
    else {
      valueSet = false;
    }
    return valueSet;
  }

  @Override
  public final void setModel(SwitcherItem model) {
    // Moves observation from the old model to the new one, or to none for null, before the model
    // is stored.
    updateRegistration(0, model);
    this.mModel = model;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    requestRebind();
  }

  @Override
  public final void setChecked(Boolean enabled) {
    this.mEnabled = enabled;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(107);
    requestRebind();
  }

  @Override
  public final void setText(java.lang.CharSequence text) {
    this.mText = text;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(121);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final SwitcherItem model = this.mModel;
    java.lang.CharSequence modelTitle = null;
    final java.lang.CharSequence text = this.mText;
    final java.lang.Boolean enabled = this.mEnabled;
    boolean modelChecked = false;
    boolean enabledBoolean = false;

    if ((dirtyFlags & 0x19L) != 0) {
        // Masks: 0x19 is the model, model field 14 or a full rebind; 0x11 is the model or a full
        // rebind; 0x12 is the text or a full rebind; 0x14 is the Boolean or a full rebind. With a
        // null model the switch is set unchecked and the title is cleared.
        if ((dirtyFlags & 0x11L) != 0 && model != null) {
            modelTitle = model.getTitle();
        }
        modelChecked = (model != null) ? model.getChecked() : false;
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // safeUnbox treats a null Boolean as false.
        enabledBoolean = ViewDataBinding.safeUnbox(enabled);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        SpannableUtils.setSwitchChecked(this.switchView, modelChecked);
    }
    // Attached once, on the full rebind from invalidateAll(). Replacing the model does not re-attach it.
    if ((dirtyFlags & 0x10L) != 0) {
        SpannableUtils.setOnCheckedChange(this.switchView, mModelCallback4);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, modelTitle);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleView, text);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // The Boolean passed to setChecked controls the subtitle's visible state, not the switch.
        DrawableAdapters.setVisibleState(this.subtitleView, enabledBoolean);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x10 alone passes every mask in executeBindings(), so the first pass sets each view.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /** The switch's change goes back into the model's checked state. */
  @Override
  public final void _internalCallbackOnCheckedChanged(int sourceId, View button, boolean checked) {
    SwitcherItem model = this.mModel;
    if (model != null) {
      // With no model set, the user's change is not stored anywhere.
      model.setChecked(checked);
    }
  }
}
