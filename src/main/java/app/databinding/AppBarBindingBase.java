package app.databinding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import app.binding.DataBindingComponent;
import app.binding.ViewDataBinding;

/**
 * Holds the app bar and the included toolbar binding, the latter under the field name input.
 */
public abstract class AppBarBindingBase extends ViewDataBinding {
	public final AppBarLayout appBar;
	public final ToolbarPrimaryBinding input;

	public AppBarBindingBase(DataBindingComponent viewDataBindingComponent, View view, AppBarLayout appbarlayout, ToolbarPrimaryBinding toolbarPrimaryBinding) {
		super(1, view, viewDataBindingComponent);
		this.appBar = appbarlayout;
		this.input = toolbarPrimaryBinding;
	}
}
