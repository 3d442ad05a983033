/*
 * Binds the chat screen header to a MessageActivityVM through three LiveData values. A title pair
 * fills the title and subtitle text, the chat's status decides whether the title is hidden, and an
 * avatar pair loads the header image. setViewModel and LiveData changes set bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose inputs changed. The LiveData observers are registered inside
 * executeBindings rather than in setViewModel, so a new view model is observed only after the next
 * binding pass.
 */
package app.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvedor.drarolio.chat.models.Chat;
import com.melvedor.drarolio.chat.models.ChatStatus;
import com.melvedor.drarolio.common.AvatarPlaceholder;
import com.melvedor.drarolio.common.AvatarUrl;
import com.melvedor.drarolio.ui.home.chat.message.MessageActivityVM;
import com.melvedor.drarolio.ui.widget.HCBannerView;

import kotlin.Pair;
import app.chat.mapping.ViewBindingAdapters;

public final class ChatHeaderBinding extends MessageActivityBinding {
   /**
    * Maps five view ids to slots 4 to 8 of the array that mapBindings fills.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewsWithIds.put(2131361983, 4);
      viewsWithIds.put(2131363223, 5);
      viewsWithIds.put(2131362455, 6);
      viewsWithIds.put(2131362015, 7);
      viewsWithIds.put(2131362438, 8);
   }

   public ChatHeaderBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, ChatHeaderBinding.viewsWithIds));
   }

   // The count 9 stays above the largest index read, 7. Indices 4, 6 and 8 are
   // not read in this case.
   // The two TextView arguments are bindings[3] then bindings[2]. Being the same
   // type, a swap compiles silently.
   private ChatHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      this(bindingComponent, view, (HCBannerView) bindings[7], (AppCompatImageView) bindings[1], (MaterialToolbar) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
      // All ones before the views are ready; invalidateAll at the end of this constructor replaces
      // it with bit 16.
      this.dirtyFlags = -1L;
      // Clears the layout tags on the views this binding writes to, once mapBindings has used them
      // to fill the slots.
      this.imageView80.setTag(null);
      ((CoordinatorLayout) bindings[0]).setTag(null);
      this.subtitleText.setTag(null);
      this.textView26.setTag(null);
      // Attaches this binding to the root view so it can be looked up from that view later.
      this.setRootTag(view);
      this.invalidateAll();
   }

   public ChatHeaderBinding(DataBindingComponent bindingComponent, View root, HCBannerView bannerView, AppCompatImageView imageView80, MaterialToolbar toolbar, TextView textView26, TextView subtitleText) {
      super(bindingComponent, root, bannerView, imageView80, toolbar, textView26, subtitleText);
   }

   /**
    * Maps a change from LiveData slot 0, 1 or 2 to dirty bit 1, 2 or 4, and accepts only fieldId
    * 0. A true result makes the base class schedule a rebind; false leaves the flags as they were.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId 0: title pair, 1: chat, 2: avatar pair
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
               }
               return true;
            }
            return false;
         }
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
            }
            return true;
         }
         return false;
      }
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      }
      return false;
   }

   /**
    * 129 is the only variable id this layout accepts. Other ids return false, and a value that is
    * not a MessageActivityVM fails the cast.
    */
   @Override
   public final boolean setVariable(int variableId, Object value) {
      if (129 == variableId) {
         this.setViewModel((MessageActivityVM) value);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setViewModel(MessageActivityVM viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 8 is in all three masks (0x19, 0x1b, 0x1c), so the next pass rereads the title,
         // chat and avatar LiveData from the new model.
         this.dirtyFlags |= 8L;
      }
      // Notifies listeners that variable 129 changed, then asks for a binding pass.
      this.notifyPropertyChanged(129);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Reading and clearing the flags under one lock means a change arriving during this pass
      // sets fresh bits and causes another pass instead of being lost.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      MessageActivityVM viewModel = this.viewModel;
      LiveData titleData;
      Pair titlePair;
      String title;
      String subtitle;
      boolean subtitleMissing;
      boolean locked;
      String avatarUrl;
      Drawable placeholder;
      // Input bits are 1 title data, 2 chat data, 4 avatar data, 8 view model and 16
      // invalidateAll. Bits 32/64 (unlocked/locked) and 128/256 (subtitle present/missing) are
      // added below for this pass only. 0x1f covers all five input bits.
      if ((dirty & 0x1fL) != 0L) {
         // 0x19 is 1|8|16, so the texts are recomputed when the title LiveData, the view model or
         // everything changed.
         long titleBits = dirty & 0x19L;
         if (titleBits != 0L) {
            if (viewModel != null) {
               titleData = viewModel.chatTitleLiveData;
            } else {
               titleData = null;
            }
            // Points slot 0 at the current title LiveData, replacing the observer of any earlier
            // source; a null source removes the registration.
            this.updateLiveDataRegistration(0, titleData);
            if (titleData != null) {
               titlePair = (Pair) titleData.getValue();
            } else {
               titlePair = null;
            }
            if (titlePair != null) {
               // The pair holds the subtitle first and the title second; for example, Pair("sub",
               // "main") gives title "main" and subtitle "sub".
               title = (String) titlePair.getSecond();
               subtitle = (String) titlePair.getFirst();
            } else {
               title = null;
               subtitle = null;
            }
            // Only null counts as missing, including the case of no pair at all; an empty subtitle
            // string is shown as it is.
            subtitleMissing = subtitle == null;
            if (titleBits != 0L) {
               dirty |= subtitleMissing ? 256L : 128L;
            }
         } else {
            titlePair = null;
            title = null;
            subtitle = null;
            titleData = null;
            subtitleMissing = false;
         }
         // 0x1b is 1|2|8|16. A title change also reaches this branch, because the title's
         // visibility depends on both the chat and the title.
         long chatBits = dirty & 0x1bL;
         if (chatBits != 0L) {
            LiveData chatData;
            if (viewModel != null) {
               chatData = viewModel.chatMediatorLiveData;
            } else {
               chatData = null;
            }
            this.updateLiveDataRegistration(1, chatData);
            Chat chat;
            if (chatData != null) {
               chat = (Chat) chatData.getValue();
            } else {
               chat = null;
            }
            // A null chat or a null status counts as unlocked.
            locked = (chat != null ? chat.getStatus() : null) == ChatStatus.LOCKED;
            if (chatBits != 0L) {
               if (locked) {
                  dirty |= 0x40L;
               } else {
                  dirty |= 0x20L;
               }
            }
         } else {
            locked = false;
         }
         // 0x1c is 4|8|16, so the image is reloaded only for avatar data, a new view model or full
         // invalidation.
         if ((dirty & 0x1cL) != 0L) {
            LiveData avatarData;
            if (viewModel != null) {
               avatarData = viewModel.chatAvatarLiveData;
            } else {
               avatarData = null;
            }
            this.updateLiveDataRegistration(2, avatarData);
            Pair avatarPair;
            if (avatarData != null) {
               avatarPair = (Pair) avatarData.getValue();
            } else {
               avatarPair = null;
            }
            AvatarUrl url;
            AvatarPlaceholder avatarPlaceholder;
            if (avatarPair != null) {
               url = (AvatarUrl) avatarPair.getFirst();
               avatarPlaceholder = (AvatarPlaceholder) avatarPair.getSecond();
            } else {
               avatarPlaceholder = null;
               url = null;
            }
            // A missing pair or url leaves avatarUrl null, and a missing placeholder leaves
            // placeholder null; both are passed to the image adapter unchanged.
            avatarUrl = url != null ? url.getValue() : null;
            placeholder = avatarPlaceholder != null ? avatarPlaceholder.getPlaceholder() : null;
         } else {
            placeholder = null;
            avatarUrl = null;
         }
      } else {
         placeholder = null;
         titlePair = null;
         title = null;
         subtitle = null;
         avatarUrl = null;
         titleData = null;
         locked = false;
         subtitleMissing = false;
      }

      // An unlocked chat hides the title view only when the title is empty
      boolean titleGone;
      // Bit 32 can be set while the title bits were zero, for example when only the chat data
      // changed (bit 2). The title is still null at that point, so it is fetched again from the
      // title LiveData before it is tested.
      if ((dirty & 0x20L) != 0L) {
         if (viewModel != null) {
            titleData = viewModel.chatTitleLiveData;
         }
         this.updateLiveDataRegistration(0, titleData);
         if (titleData != null) {
            titlePair = (Pair) titleData.getValue();
         }
         if (titlePair != null) {
            title = (String) titlePair.getSecond();
         }
         titleGone = TextUtils.isEmpty(title);
      } else {
         titleGone = false;
      }
      long titleDirty = dirty & 0x19L;
      // For example, with title bits set, a null subtitle gives "--" and "sub" gives "sub";
      // without title bits the value is not applied.
      String subtitleText = titleDirty != 0L ? subtitleMissing ? "--" : subtitle : null;
      long lockDirty = dirty & 0x1bL;
      // A locked chat hides the title whatever its text. For example, locked with "main" is
      // hidden, unlocked with "" is hidden, and unlocked with "main" stays visible. Without chat
      // or title changes, the value is not applied below.
      if (lockDirty != 0L) {
         if (locked) {
            titleGone = true;
         }
      } else {
         titleGone = false;
      }

      // The image load runs only for avatar inputs, so a title update does not reload the image.
      if ((dirty & 0x1cL) != 0L) {
         ViewBindingAdapters.setImageUrl(this.imageView80, avatarUrl, placeholder, true, false);
      }
      if (titleDirty != 0L) {
         TextViewBindingAdapter.setText(this.textView26, title);
         TextViewBindingAdapter.setText(this.subtitleText, subtitleText);
      }
      if (lockDirty != 0L) {
         ViewBindingAdapters.setGone(this.textView26, titleGone);
      }
   }

   /**
    * True whenever any dirty bit is still set, that is, between a change and the executeBindings
    * pass that clears it.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns bit 16, which lies in every input mask, so the next pass rebinds every view;
         // any earlier bits are dropped because 16 already covers them.
         this.dirtyFlags = 16L;
      }
      this.requestRebind();
   }
}
