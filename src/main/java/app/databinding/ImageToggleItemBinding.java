/*
 * Binds one phone-contact list row: avatar with an initials placeholder, two text lines, and a
 * toggle button that mirrors and writes back the item's selected state. setItem() registers the
 * item under local id 0. Item change notifications set dirty bits through onFieldChange(), and
 * executeBindings() updates the views from those bits. The toggle's listener is attached once on a
 * full rebind. Its check changes come back through _internalCallbackOnCheckedChanged() into the
 * item, which in turn can raise field 87 and re-sync the checked state.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.models.PhoneContactItem;
import app.support3.TextUtilsKt;
import app.api.errors.SpannableUtils;
import app.databinding.listener.OnChangeListener;
import bindings.ToggleImageButtonAdapters;
import app.chat.mapping.ViewBindingAdapters;
import app.ui.widget.InitialsDrawable;

import com.melvedor.drarolio.ui.widget.ToggleImageButton;

/**
 * Dirty bits: 1 means the item was replaced, 2 that item field 87 changed, and 4 a full rebind set
 * by invalidateAll(). Bits 8 and 16 are set inside executeBindings() to record whether initials exist.
 */
public final class ImageToggleItemBinding extends ImageToggleItemBindingBase implements OnChangeListener.Listener {
   public static final SparseIntArray sViewsWithIds;
   /**
    * Listener object given to the toggle button on full rebinds. It calls back into this class as
    * its Listener.
    */
   public OnChangeListener indicator;
   public long dirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362458, 5);
      sViewsWithIds.put(2131362024, 6);
   }

   public ImageToggleItemBinding(DataBindingComponent bindingComponent, View view) {
      // Seven slots and no includes; the two ids in sViewsWithIds land in slots 5 and 6, which are
      // not bound.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, ImageToggleItemBinding.sViewsWithIds));
   }

   // There are seven entries: the avatar at 1, the name at 2, the detail at 3 and
   // the toggle button at 4.
   // The name text at index 2 is the last constructor argument, after the detail
   // text at 3.
   private ImageToggleItemBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
      this(bindingComponent, view, (ImageView) mapped[1], (ToggleImageButton) mapped[4], (TextView) mapped[3], (TextView) mapped[2]);
      // The callback is assigned before dirtyFlags and invalidateAll(), so it is already set
      // when invalidateAll() runs.
      this.indicator = new OnChangeListener(this, 18);
      this.dirtyFlags = -1L;
      this.thumbnail.setTag(null);
      ((ConstraintLayout) mapped[0]).setTag(null);
      this.favoriteButton.setTag(null);
      this.title.setTag(null);
      this.subtitle.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   /**
    * This constructor does not call invalidateAll(), so dirtyFlags starts at 0 here.
    */
   public ImageToggleItemBinding(DataBindingComponent component, View root, ImageView thumbnail, ToggleImageButton favoriteButton, TextView title, TextView subtitle) {
      super(component, root, thumbnail, favoriteButton, title, subtitle);
   }

   /**
    * Field 0 (the whole item) sets bit 1, the same bit as replacing the item. Field 87 sets bit 2,
    * which only refreshes the checked state. Any other field returns false.
    */
   private boolean onChangeItem(PhoneContactItem item, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         if(fieldId == 87) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
            }

            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local id 0, the item registered in setItem(), is observed. Anything else is ignored.
      return localFieldId != 0?false:this.onChangeItem((PhoneContactItem)object, fieldId);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if(47 == variableId) {
         this.setItem((PhoneContactItem)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setItem(PhoneContactItem item) {
      // Registering under local id 0 before storing the field means the previous item stops being
      // the observed object once it is replaced.
      this.updateRegistration(0, item);
      this.item = item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(47);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PhoneContactItem item = this.item;
      String initials;
      String name;
      boolean favorite;
      String label;
      Uri photoUri;
      boolean hasInitials;
      if((flags & 7L) != 0L) {
         // 5 is the item-replaced bit plus full rebind. Only these reload the avatar, texts and
         // initials; bit 2 alone skips all of them.
         long itemFlags = flags & 5L;
         if(itemFlags != 0L) {
            if(item != null) {
               photoUri = item.getAvatar();
               label = item.getAddress();
               initials = TextUtilsKt.initialsOf(item.getName());
               name = item.getName();
            } else {
               name = null;
               label = null;
               initials = null;
               photoUri = null;
            }

            // The outcome is recorded in the local flags copy as 0x10 (initials present) or 8
            // (none). Only that local copy later decides whether the drawable is built.
            boolean empty = TextUtils.isEmpty(initials);
            hasInitials = !empty;
            if(itemFlags != 0L) {
               // 0x10: initials available, 0x8: none
               if(!empty) {
                  flags |= 0x10L;
               } else {
                  flags |= 8L;
               }
            }
         } else {
            name = null;
            label = null;
            initials = null;
            photoUri = null;
            hasInitials = false;
         }

         // Read whenever any of bits 1, 2 or 4 is set. A null item shows the toggle unchecked.
         if(item != null) {
            favorite = item.getSelected();
         } else {
            favorite = false;
         }
      } else {
         label = null;
         name = null;
         favorite = false;
         hasInitials = false;
         initials = null;
         photoUri = null;
      }

      // The initials drawable is created only when initials were found in this pass. Otherwise the
      // placeholder stays null and loadImage gets no fallback.
      InitialsDrawable initialsDrawable = (flags & 0x10L) != 0L ? SpannableUtils.createInitialsDrawable(14, 40, initials) : null;
      long bindFlags = flags & 5L;
      InitialsDrawable placeholder = bindFlags != 0L ? hasInitials ? initialsDrawable : null : null;
      if(bindFlags != 0L) {
         ViewBindingAdapters.loadImage(this.thumbnail, photoUri, placeholder, true, 0.0F, false);
         // The title view gets the item's address and the subtitle gets the name.
         TextViewBindingAdapter.setText(this.title, label);
         TextViewBindingAdapter.setText(this.subtitle, name);
      }

      // For example, a field-87 change gives flags 2. 7 & 2 is non-zero, so the checked state is
      // reapplied, but 5 & 2 is 0, so the image and texts are not touched.
      if((7L & flags) != 0L) {
         ToggleImageButtonAdapters.setChecked(this.favoriteButton, favorite);
      }

      if((flags & 4L) != 0L) {
         // The listener object never changes, so it is attached only on a full rebind (bit 4),
         // such as the one from invalidateAll() in the constructor.
         ToggleImageButtonAdapters.setOnCheckedChangeListener(this.favoriteButton, this.indicator);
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
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final void _internalCallbackOnCheckedChanged(int sourceId, View button, boolean checked) {
      // The toggle's change goes back into the item's selected state (field 87).
      PhoneContactItem current = this.item;
      // With no item bound, a toggle change is dropped. The sourceId argument is not used.
      if (current != null) {
         current.setSelected(checked);
      }
   }
}
