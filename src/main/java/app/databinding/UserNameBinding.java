/*
 * Binds a ChatMessage into an avatar-and-text card, showing the sender's full name in
 * subtitleText. setViewModel sets bit 1 and invalidateAll sets bit 2. executeBindings clears the
 * flags under the lock and rewrites the name when either is set. No fields are observed, so a
 * sender changed inside the same message shows only after setViewModel or invalidateAll.
 */
package app.databinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.member.UserProfile;
import app.chat.message.ChatMessage;

public final class UserNameBinding extends AvatarTextBinding {
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Four views found by id, placed in slots 2 to 5.
      viewsWithIds.put(2131362458, 2);
      viewsWithIds.put(2131362911, 3);
      viewsWithIds.put(2131361988, 4);
      viewsWithIds.put(2131362884, 5);
   }

   public UserNameBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, UserNameBinding.viewsWithIds));
   }

   // Size 6 allows slots 0 to 5. Every one of them is cast here,
   // so a layout change at any slot breaks this case, not only at
   // the slots passed on.
   // The constructor takes closeIcon from slot 5, messageText
   // from slot 4 and senderText from slot 1. Only messageText,
   // and the card in slot 0, have their tags cleared afterwards.
   private UserNameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      this(bindingComponent, view, (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[1]);
      this.dirtyFlags = -1L;
      this.titleText.setTag(null);
      ((MaterialCardView) bindings[0]).setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   public UserNameBinding(DataBindingComponent bindingComponent, View root, ImageView avatarImage, TextView titleText, TextView subtitleText) {
      super(bindingComponent, root, avatarImage, titleText, subtitleText);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false because the base was given no observable slots.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // 58 is the only variable id accepted; other ids return false.
      if (58 == variableId) {
         this.setViewModel((ChatMessage) value);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setViewModel(ChatMessage viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 1 falls in mask 3, so the sender name is rewritten on the next pass.
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(58);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         // The flags are taken and cleared in one locked step, so a change made during the pass is
         // kept for the next one.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ChatMessage viewModel = this.viewModel;
      // Mask 3 covers a new message (1) and invalidateAll (2).
      long viewModelDirty = dirty & 3L;
      String fullName = null;
      if (viewModelDirty != 0L) {
         UserProfile user;
         if (viewModel != null) {
            user = viewModel.getSender();
         } else {
            user = null;
         }
         // A null message or sender leaves fullName null, which clears the text.
         if (user != null) {
            fullName = user.getFullName();
         }
      }

      if (viewModelDirty != 0L) {
         // subtitleText here is the view from slot 1.
         TextViewBindingAdapter.setText(this.subtitleText, fullName);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // False only when no dirty bit is set.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning bit 2 drops any pending bit 1; both lead to the same single text update.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }
}
