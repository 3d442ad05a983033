/*
 * Binds a labelled toggle row. The text variable fills the label, and a click anywhere on the
 * container toggles the ToggleImageButton. setText() sets bit 1 and requests a rebind.
 * executeBindings() writes the label on bit 1 or a full rebind, and attaches the click handler
 * only on the full rebind from invalidateAll().
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickHandler;
import callback.ClickListener;

import com.melvedor.drarolio.ui.widget.ToggleImageButton;

/**
 * Dirty bits: 1 is the text and 2 a full rebind set by invalidateAll(). There are no observed fields, so B
 * always returns false.
 */
public final class ToggleButtonBinding6 extends ToggleButtonBinding5 implements ClickHandler {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;
   public final ConstraintLayout container;
   public final ClickListener clickHandler;

   static {
      sViewsWithIds.put(2131363149, 2);
   }

   public ToggleButtonBinding6(View root) {
      // Three slots: root 0, label 1, and the toggle button at 2 from sViewsWithIds.
      this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
   }

   private ToggleButtonBinding6(View root, Object[] bindings) {
      // The toggle button is slot 2 and the label is slot 1, in the order the parent constructor
      // takes them.
      super(null, root, (ToggleImageButton)bindings[2], (TextView)bindings[1]);
      this.dirtyFlags = -1L;
      this.container = (ConstraintLayout)bindings[0];
      this.container.setTag(null);
      this.label.setTag(null);
      this.setRootTag(root);
      // Created before invalidateAll() so that it is ready when the first binding pass attaches it
      // to the container. It dispatches to onClick() on this object.
      this.clickHandler = new ClickListener(1, 0, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      if(120 == variableId) {
         this.setText((String)value);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setText(String text) {
      this.mText = text;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(120);
      this.requestRebind();
   }

   @Override
   public final void onClick(int sourceId) {
      // sourceId is not checked, so any click routed here flips the toggle. A null button is
      // skipped.
      ToggleImageButton button = this.toggleButton;
      if(button != null) {
         button.toggle();
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String text = this.mText;
      // 3 combines the text bit and full rebind. A text-only change (flags 1) relabels without
      // re-attaching the click listener.
      long textFlags = 3L & flags;
      if((flags & 2L) != 0L) {
         // The handler never changes, so it is attached only on a full rebind.
         this.container.setOnClickListener(this.clickHandler);
      }

      if(textFlags != 0L) {
         TextViewBindingAdapter.setText(this.label, text);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }
}
