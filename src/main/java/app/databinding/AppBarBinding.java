/*
 * Abstract base for an app bar binding that holds the AppBarLayout and two included bindings, plus
 * a TaskVM, a tab index and a TaskMode that concrete subclasses receive through the abstract
 * setters.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.melvedor.drarolio.ui.tasks.TaskMode;
import com.melvedor.drarolio.ui.tasks.TaskVM;


public abstract class AppBarBinding extends ViewDataBinding {
	@androidx.annotation.NonNull
	public final AppBarLayout appBar;
	@androidx.annotation.NonNull
	public final TaskDetailBinding appBarActions;
	@androidx.annotation.NonNull
	public final ToolbarPrimaryBinding appBarViewModel;
	/**
	 * These fields hold the last values given to the binding. tabIndex is a nullable Integer, so
	 * null can reach them.
	 */
	public TaskVM viewModel;
	public Integer tabIndex;
	public TaskMode mode;

	public AppBarBinding(DataBindingComponent _bindingComponent, View _root,
                         AppBarLayout appBar, TaskDetailBinding appBarActions,
                         ToolbarPrimaryBinding appBarViewModel) {
		// Reserves four observable local-field slots for a subclass to register against.
		super(_bindingComponent, _root, 4);
		this.appBar = appBar;
		this.appBarActions = appBarActions;
		this.appBarViewModel = appBarViewModel;
	}

	public abstract void setTabIndex(@androidx.annotation.Nullable
                                             Integer tabIndex);

	public abstract void setMode(@androidx.annotation.Nullable
                                         TaskMode mode);

	public abstract void setViewModel(@androidx.annotation.Nullable
                                              TaskVM viewModel);
}
