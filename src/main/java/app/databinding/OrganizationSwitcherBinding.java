/*
 * Declares the data-binding surface of a bottom sheet that lists organizations in a RecyclerView
 * beside an included item binding. The view model setter is left to subclasses. inflate() goes
 * through the framework's inflateInternal with the default binding component, so the generated
 * subclass for the layout is returned.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvedor.drarolio.ui.home.OrganizationListSwitcherVM;

public abstract class OrganizationSwitcherBinding extends ViewDataBinding {
  public static final int ZERO;

  public final RecyclerView recyclerView;

  public final BooleanTextBinding itemBinding;

  public OrganizationListSwitcherVM mViewModel;

  static {
    ZERO = 0;
  }

  public OrganizationSwitcherBinding(DataBindingComponent bindingComponent, View root,
      RecyclerView recyclerView, BooleanTextBinding itemBinding) {
    // The 4 passed to the superclass is the number of observable local fields the subclass can
    // register.
    super(bindingComponent, root, 4);
    this.recyclerView = recyclerView;
    this.itemBinding = itemBinding;
  }

  public abstract void setViewModel(OrganizationListSwitcherVM viewModel);

    public static OrganizationSwitcherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated sheet is added to the given parent.
        return ViewDataBinding.<OrganizationSwitcherBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.bottom_sheet_organization_list_switcher, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
