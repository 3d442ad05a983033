/*
 * Declares a binding that holds two buttons, a list and a MainViewModel input. The views are fixed
 * at construction, and the view model is set through an abstract setter that a concrete subclass
 * implements.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.MainViewModel;

public abstract class MainViewModelBinding extends ViewDataBinding {

	public static final int DEFAULT_TAG = 0;

	public MainViewModel viewModel;

	public final MaterialButton primaryButton;

	public final MaterialButton secondaryButton;

	public final RecyclerView itemList;

	public abstract void setViewModel(MainViewModel MainViewModel);

	public MainViewModelBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton primaryButton,
			MaterialButton secondaryButton, RecyclerView itemList) {
		// Reserves one observable slot for onFieldChange().
		super(_bindingComponent, _root, 1);

		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.itemList = itemList;
	}

	/** Inflates the status sheet's layout (dialog_fragment_update_status_when_available) with this binding. */
	public static MainViewModelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) { return ViewDataBinding.<MainViewModelBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.dialog_fragment_update_status_when_available, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent()); }
}
