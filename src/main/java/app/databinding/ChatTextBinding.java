/*
 * Binds a title text view and a hint view from three inputs: text, hint and visible. Each setter
 * marks one dirty bit, and executeBindings applies only the changed inputs. The title view is
 * hidden when the text is empty, and the hint view is shown or hidden by the visible flag. There
 * are no observed fields and no included layouts, so only this binding's own flags decide whether
 * work is pending.
 */
package app.databinding;

import android.widget.LinearLayout;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melvedor.drarolio.R;

import ktx.ViewExtensionsKt;

public final class ChatTextBinding extends RecyclerTextBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // text_view has an id but no expression. It is looked up into slot 3, which the constructor
    // casts to RecyclerView.
    sViewsWithIds.put(R.id.text_view, 3);
  }

  public long mDirtyFlags;

  public ChatTextBinding(DataBindingComponent bindingComponent, View v) {
    // mapBindings collects the view tree into four slots, which the private constructor then
    // unpacks.
    this(bindingComponent, v, mapBindings(bindingComponent, v, 4, null, ChatTextBinding.sViewsWithIds));
  }

  private ChatTextBinding(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings14) {
    this(bindingComponent, v, (RecyclerView) objArrMapBindings14[3], (TextView) objArrMapBindings14[2], (TextView) objArrMapBindings14[1]);
    // Marks every bit dirty until invalidateAll replaces the value with 0x8.
    this.mDirtyFlags = -1L;
    ((LinearLayout) objArrMapBindings14[0]).setTag(null);
    this.hintView.setTag(null);
    this.titleView.setTag(null);
    this.setRootTag(v);
    this.invalidateAll();
  }

  public ChatTextBinding(DataBindingComponent bindingComponent, View root,
      RecyclerView recyclerview, TextView labelView, TextView valueView) {
    super(bindingComponent, root, recyclerview, labelView, valueView);
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (121 == variableId) {
      setHint((CharSequence) variable);
    }
    else if (107 == variableId) {
      setVisible((Boolean) variable);
    }
    else if (30 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisible(Boolean Visible) {
    this.visible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(107);
    super.requestRebind();
  }
  @Override
  public void setHint(CharSequence Hint) {
    this.hint = Hint;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(121);
    super.requestRebind();
  }
  @Override
  public void setText(String Text) {
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence hint = this.hint;
    Boolean visible = this.visible;
    String text = this.text;
    // Bit 0x8, full invalidation, is in all three masks, so after invalidateAll every view is
    // refreshed. Example: changing only the hint gives 0x1, and 0x1 & 0x9 is non-zero.
    long hintDirty = 0x9L & dirtyFlags;
    long visibleDirty = 0xaL & dirtyFlags;
    boolean textUtilsIsEmptyText = false;
    boolean unboxVisible = visibleDirty != 0 ? safeUnbox(visible) : false;
    long textDirty = dirtyFlags & 0xcL;

    if (textDirty != 0) {
        textUtilsIsEmptyText = TextUtils.isEmpty(text);
    }
    if (textDirty != 0) {
      TextViewBindingAdapter.setText(this.titleView, text);
      // goneIf hides the title view when the text is null or empty.
      ViewExtensionsKt.goneIf(this.titleView, textUtilsIsEmptyText);
    }
    if (hintDirty != 0) {
      TextViewBindingAdapter.setText(this.hintView, hint);
    }
    if (visibleDirty != 0) {
      ViewExtensionsKt.showIf(this.hintView, unboxVisible);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
}
