/*
 * Binds an observable title-and-subtitle model to two text views inside a constraint layout.
 * setModel registers the model as local field 0, so its property changes come back through
 * onFieldChange. Each change sets a bit, and executeBindings re-reads only the title or subtitle
 * that the bits select, writing an empty string when the value is null or empty. The view held as
 * firstText receives the subtitle, and secondText receives the title.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem;

public final class PairTextBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  public final TextView firstText;

  public final TextView secondText;

  public TitleSubtitleItem model;

  /**
   * Starts at 0 and the constructor leaves it there, so the first pass waits for setModel or invalidateAll().
   */
  public long dirtyFlags;

  public PairTextBinding(DataBindingComponent bindingComponent, View v) {
    // Three slots with no includes and no id map: slot 0 is the container, slot 2 is firstText and
    // slot 1 is secondText.
    this(bindingComponent, v, mapBindings(bindingComponent, v, 3, null, null));
  }

  private PairTextBinding(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings15) {
    this(bindingComponent, v, (ConstraintLayout) objArrMapBindings15[0], (TextView) objArrMapBindings15[2], (TextView) objArrMapBindings15[1]);
    this.dirtyFlags = -1L;
    this.container.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.setRootTag(v);
    this.invalidateAll();
  }

  public PairTextBinding(DataBindingComponent bindingComponent, View view,
      ConstraintLayout container, TextView firstText,
      TextView secondText) {
    // One observable local field: the model.
    super(bindingComponent, view, 1);
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((TitleSubtitleItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(TitleSubtitleItem Model, int fieldId) {
    // Field id 0 means the whole model changed and refreshes both texts (0x1). 121 sets 0x2, which
    // only the title path reads, and 115 sets 0x4, which only the subtitle path reads.
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 121) {
      synchronized (this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 115) {
      synchronized (this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean valueSet = true;
    if (47 == variableId) {
      setModel((TitleSubtitleItem) variable);
      return true;
    } else {
      valueSet = false;
    }
    return valueSet;
  }

  public final void setModel(TitleSubtitleItem model) {
    // Done before the model is stored, so the previous model stops being observed; null clears the
    // registration.
    updateRegistration(0, model);
    this.model = model;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final TitleSubtitleItem model = this.model;
    boolean hasSubtitle = false;
    CharSequence secondValue = null;
    CharSequence modelTitle;
    boolean hasTitle;
    CharSequence modelSubtitle;

    // Masks: 0xb is 0x1, 0x2 or 0x8 and selects the title; 0xd is 0x1, 0x4 or 0x8 and selects the
    // subtitle. For example, a 115 change leaves 0x4, so only the subtitle is re-read and only
    // firstText is set.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xbL) != 0) {
            modelTitle = (model != null) ? model.getTitle() : null;
            // TextUtils.isEmpty is true for null as well as for zero length, so a null model gives
            // an empty title.
            boolean empty = TextUtils.isEmpty(modelTitle);
            hasTitle = !empty;
            // marks which branch of the title expression is taken
            dirtyFlags |= !empty ? 0x80L : 0x40L;
        } else {
            hasTitle = false;
            modelTitle = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            modelSubtitle = (model != null) ? model.getSubtitle() : null;
            boolean empty = TextUtils.isEmpty(modelSubtitle);
            hasSubtitle = !empty;
            // marks which branch of the subtitle expression is taken
            dirtyFlags |= !empty ? 0x20L : 0x10L;
        } else {
            modelSubtitle = null;
        }
    } else {
        hasTitle = false;
        modelSubtitle = null;
        modelTitle = null;
    }

    if ((dirtyFlags & 0xdL) != 0) {
        if (!hasSubtitle) {
            modelSubtitle = "";
        }
    } else {
        modelSubtitle = null;
    }
    if ((dirtyFlags & 0xbL) != 0) {
        secondValue = hasTitle ? modelTitle : "";
    }

    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.firstText, modelSubtitle);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        TextViewBindingAdapter.setText(this.secondText, secondValue);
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
    // Assigned, not ORed. 0x8 passes both 0xb and 0xd, so the first pass sets both views even with
    // no model, each to an empty string.
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
