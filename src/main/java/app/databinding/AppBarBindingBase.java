/*
 * Abstract data-binding base that exposes an app bar layout and the binding of the toolbar
 * included in it, and leaves the binding logic to subclasses.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBindingBase extends ViewDataBinding {
	public final AppBarLayout appBar;
	public final ToolbarPrimaryBinding input;

	public AppBarBindingBase(DataBindingComponent viewDataBindingComponent, View view, AppBarLayout appbarlayout, ToolbarPrimaryBinding toolbarPrimaryBinding) {
		// Passes 1 as the local field count, so the base class reserves one observable slot for
		// change tracking.
		super(viewDataBindingComponent, view, 1);
		this.appBar = appbarlayout;
		this.input = toolbarPrimaryBinding;
	}
}
