package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.MainViewModel;

public abstract class MainViewModelBinding extends Y.q_2 {

	public static final int DEFAULT_TAG = 0;

	public MainViewModel viewModel;

	public final MaterialButton primaryButton;

	public final MaterialButton secondaryButton;

	public final RecyclerView itemList;

	public abstract void setViewModel(MainViewModel MainViewModel);

	public MainViewModelBinding(Y.d_2 _bindingComponent, View _root, MaterialButton primaryButton,
			MaterialButton secondaryButton, RecyclerView itemList) {
		super(1, _root, _bindingComponent);

		// The view references are final and set once here. Only viewModel is mutable after
		// construction.
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.itemList = itemList;
	}
}
