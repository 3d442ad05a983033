/*
 * Binds a title and subtitle pair to a TitleSubtitleItem. The model is registered as an observed
 * field, so a change to its title (field 121), subtitle (field 115) or all fields (field 0) marks
 * bits in mDirtyFlags. executeBindings() then reads the title and subtitle again and tests each
 * one for emptiness. A non-empty title is formatted into a string resource and an empty one
 * becomes "". An empty or null subtitle is replaced with "" before it is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem;

public final class TextPairBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView subtitleView;

  public final TextView titleView;

  public TitleSubtitleItem mModel;

  /**
   * Bits are 0x1 model, 0x2 title (field 121), 0x4 subtitle (field 115) and 0x8 full refresh; bits
   * 0x10 to 0x80 are used only inside executeBindings().
   */
  public long mDirtyFlags;

  public TextPairBinding(DataBindingComponent bindingComponent, View v) {
    // Three slots and no id map: slot 0 is the container, slot 1 the title and slot 2 the
    // subtitle, as passed below.
    this(bindingComponent, v, mapBindings(bindingComponent, v, 3, null, null));
  }

  private TextPairBinding(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings17) {
    this(bindingComponent, v, (LinearLayout) objArrMapBindings17[0], (TextView) objArrMapBindings17[2], (TextView) objArrMapBindings17[1]);
    this.mDirtyFlags = -1L;
    this.container.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    this.setRootTag(v);
    this.invalidateAll();
  }

  public TextPairBinding(DataBindingComponent bindingComponent, View root,
      LinearLayout container, TextView subtitleView, TextView titleView) {
    // One local field, used for the model at slot 0.
    super(bindingComponent, root, 1);
    this.container = container;
    this.subtitleView = subtitleView;
    this.titleView = titleView;

  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Only id 47 is accepted. Registering the model at slot 0 routes its property changes to
    // onFieldChange case 0.
    boolean variableSet = false;
    if (47 == variableId) {
      TitleSubtitleItem Model = (TitleSubtitleItem) variable;
      updateRegistration(0, Model);
      this.mModel = Model;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(47);
      requestRebind();
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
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
    if (fieldId == 0) {
      synchronized(this) {
        // Field 0 means every property may have changed. Bit 0x1 is in both masks 0xb and 0xd, so
        // the title and subtitle are both refreshed.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 121) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 115) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TitleSubtitleItem model = mModel;
    CharSequence modelTitle4 = null;
    boolean modelTitle4IsNotEmpty = false;
    CharSequence modelSubtitle2 = null;
    boolean modelSubtitle2IsNotEmpty = false;
    java.lang.String titleText = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // Mask 0xb covers the model, a title change and a full refresh. Mask 0xd below does the same
      // for the subtitle.
      if ((dirtyFlags & 0xbL) != 0) {
        if (model != null) {
          // read model.title4
          modelTitle4 = model.getTitle();
        }
        // read !TextUtils.isEmpty(model.title4)
        modelTitle4IsNotEmpty = !TextUtils.isEmpty(modelTitle4);
        if(modelTitle4IsNotEmpty) {
              dirtyFlags |= 0x80L;
        }
        else {
              dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0xdL) != 0) {
        if (model != null) {
          // read model.subtitle2
          modelSubtitle2 = model.getSubtitle();
        }
        // read !TextUtils.isEmpty(model.subtitle2)
        modelSubtitle2IsNotEmpty = !TextUtils.isEmpty(modelSubtitle2);
        if(modelSubtitle2IsNotEmpty) {
              dirtyFlags |= 0x20L;
        }
        else {
              dirtyFlags |= 0x10L;
        }
      }
    }
    java.lang.String title4Template = null;

    if ((dirtyFlags & 0x80L) != 0) {
      // The template is filled only for a non-empty title. A title "Ops", for example, is passed
      // as the format argument, while a null or empty title leaves titleText as "".
      title4Template = this.titleView.getResources().getString(2132017983, modelTitle4);
    }

    if ((dirtyFlags & 0xdL) != 0) {
      // Replacing an empty or null subtitle with "" gives the view an empty text instead of null.
      if (!modelSubtitle2IsNotEmpty) {
        modelSubtitle2 = "";
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      titleText = modelTitle4IsNotEmpty ? title4Template : "";
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, modelSubtitle2);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      TextViewBindingAdapter.setText(this.titleView, titleText);
    }
  }
}
