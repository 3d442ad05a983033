/*
 * Holds the views of the sign-up activity layout. inflate finds them by id in the inflated view
 * and wraps the toolbar_primary view in a ProgressBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvedor.drarolio.R;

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

	/** Inflates R.layout.activity_sign_up: the toolbar, the steps' progress bar and the loading indicator. */
	public static ToolbarHolder inflate(LayoutInflater inflater) {
		// Inflated without a parent, so the caller has to set the returned root as the content
		// view itself.
		View root = inflater.inflate(R.layout.activity_sign_up, null, false);
		// The root must be a CoordinatorLayout or the cast fails; findViewById returns null for
		// any id missing from the layout, and that null is passed on.
		return new ToolbarHolder((CoordinatorLayout) root, new ProgressBinding(root.findViewById(R.id.toolbar_primary)),
				root.findViewById(R.id.progress), root.findViewById(R.id.toolbar));
	}
}
