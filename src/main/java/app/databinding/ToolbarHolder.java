package app.databinding;

import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Plain holder whose four views are assigned once, with no variables or dirty tracking.
 * toolbarPrimary is a ProgressBinding.
 */
public final class ToolbarHolder {
	public final CoordinatorLayout root;
	public final ProgressBinding toolbarPrimary;
	public final ProgressBar progress;
	public final MaterialToolbar toolbar;

	public ToolbarHolder(final CoordinatorLayout root, final ProgressBinding toolbarPrimary,
            final ProgressBar progress, final MaterialToolbar toolbar) {
		this.root = root;
		this.toolbarPrimary = toolbarPrimary;
		this.progress = progress;
		this.toolbar = toolbar;
	}
}
