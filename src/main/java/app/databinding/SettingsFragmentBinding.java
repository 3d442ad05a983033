/*
 * Binds the settings screen and toggles an address-missing banner and a footer view from the view
 * model's isAddressMissing StateFlow. setVariable() stores the view model and sets bit 4, but the
 * view model itself is not registered as an observable. Its flow is registered under local id 1 on
 * each pass that reads it. The banner is an included ActionCardBinding that receives the lifecycle
 * owner, invalidation and pending checks, and it runs after this binding's updates.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.chat.mapping.ViewBindingAdapters;

import com.melvedor.drarolio.ui.settings.SettingsFragmentVM;


public final class SettingsFragmentBinding extends SettingsFragmentBindingBase {
   /**
    * Five slots: root CoordinatorLayout 0, ConstraintLayout 1, footer 2, the banner include 3
    * (nested in slot 1 by the static block) and the RecyclerView 4 from sViewsWithIds.
    */
   public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      includedLayouts.setIncludes(1, new String[]{"view_banner_address_missing"}, new int[]{3}, new int[]{2131558793});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362946, 4);
   }

   public SettingsFragmentBinding(View root) {
      this(root, ViewDataBinding.mapBindings(null, root, 5, includedLayouts, sViewsWithIds));
   }

   private SettingsFragmentBinding(View root, Object[] bindings) {
      super(null, root, (CoordinatorLayout)bindings[0], (ActionCardBinding)bindings[3], (RecyclerView)bindings[4], (View)bindings[2]);
      this.dirtyFlags = -1L;
      this.coordinatorLayout.setTag(null);
      ViewDataBinding banner = this.addressBanner;
      if(banner != null) {
         setContainedBinding(banner);
      }

      ((ConstraintLayout)bindings[1]).setTag(null);
      this.footerView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Bit 1 appears in no executeBindings() mask. A banner change only causes a pass that
    * re-executes the banner.
    */
   private boolean onChangeAddressBanner(ActionCardBinding binding, int fieldId) {
      boolean changed = true;
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return changed;
      } else {
         changed = false;
         return changed;
      }
   }

   private boolean onChangeViewModelIsAddressMissing(StateFlow observable, int fieldId) {
      boolean changed = true;
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return changed;
      } else {
         changed = false;
         return changed;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local id 0 is the banner and 1 is the address-missing state registered in executeBindings().
      switch(localFieldId) {
      case 0:
         return this.onChangeAddressBanner((ActionCardBinding)object, fieldId);
      case 1:
         return this.onChangeViewModelIsAddressMissing((StateFlow)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.addressBanner.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if(129 == variableId) {
         // Unlike a registered view model, only the field is assigned and bit 4 set. Changes on
         // the view-model object itself do not reach onFieldChange.
         this.viewModel = (SettingsFragmentVM)value;
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(129);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SettingsFragmentVM viewModel = this.viewModel;
      // 0xe is address-missing (2), view model (4) and full rebind (8). Bit 1 alone skips both the
      // flow read and the visibility update.
      long bannerFlags = flags & 0xeL;
      boolean addressMissing;
      if(bannerFlags != 0L) {
         StateFlow addressMissingField;
         if(viewModel != null) {
            addressMissingField = viewModel.isAddressMissing();
         } else {
            addressMissingField = null;
         }

         ViewDataBindingKtx.updateStateFlowRegistration(this, 1, addressMissingField);
         // safeUnbox makes a null view model or null value read as false, so the banner and footer
         // get false.
         addressMissing = ViewDataBinding.safeUnbox(addressMissingField != null ? (Boolean)((StateFlow) addressMissingField).getValue() : null);
      } else {
         addressMissing = false;
      }

      if(bannerFlags != 0L) {
         // The banner root and the footer always receive the same flag. For example, if the flow
         // emits true, bit 2 is set and both get true.
         ViewBindingAdapters.setVisible(this.addressBanner.getRoot(), addressMissing);
         ViewBindingAdapters.setVisible(this.footerView, addressMissing);
      }

      // The banner's own bindings run after its visibility has been set.
      executeBindingsOn(this.addressBanner);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.addressBanner.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      // The included banner is invalidated with this binding, so a full rebind refreshes both.
      this.addressBanner.invalidateAll();
      this.requestRebind();
   }
}
