/*
 * Abstract base for the settings screen binding. It holds the view-model variable, the coordinator
 * root, the address banner include, the list and the footer view, and inflates fragment_settings
 * with the default binding component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvedor.drarolio.ui.settings.SettingsFragmentVM;

public abstract class SettingsFragmentBindingBase extends ViewDataBinding {
   public static final int DEFAULT_ID = 0;
   public final ActionCardBinding addressBanner;
   public final CoordinatorLayout coordinatorLayout;
   public final View footerView;
   public final RecyclerView recyclerView;
   public SettingsFragmentVM viewModel;

   public SettingsFragmentBindingBase(DataBindingComponent component, View root, CoordinatorLayout coordinatorLayout, ActionCardBinding addressBanner, RecyclerView recyclerView, View footerView) {
      // Two local observable slots, matching the ids 0 (banner) and 1 (address-missing flow) that
      // the subclass handles.
      super(component, root, 2);
      this.coordinatorLayout = coordinatorLayout;
      this.addressBanner = addressBanner;
      this.recyclerView = recyclerView;
      this.footerView = footerView;
   }

   /**
    * Creates the concrete binding through inflateInternal. When attachToRoot is false, root only
    * provides layout parameters.
    */
   public static SettingsFragmentBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<SettingsFragmentBindingBase>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_settings, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
}
