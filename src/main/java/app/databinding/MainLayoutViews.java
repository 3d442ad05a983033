/*
 * Holds the views of the flow activity layout: root ConstraintLayout, toolbar, progress bar and
 * lockable pager. It can also hold an optional OnChangeListener. inflate() builds the holder by id
 * lookups without data binding. getIndicator() searches the root again on every call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.listener.OnChangeListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.shared.view.LockableViewPager;

public final class MainLayoutViews {
    public final ConstraintLayout rootLayout;
    public final MaterialToolbar toolbar;
    public final OnChangeListener toolbarLayout;
    public final ProgressBar progressBar;
    public final LockableViewPager viewPager;

    public MainLayoutViews(ConstraintLayout constraintLayout, OnChangeListener onChangeListener, ProgressBar progressBar, MaterialToolbar materialToolbar, LockableViewPager lockableViewPager) {
        this.rootLayout = constraintLayout;
        this.toolbarLayout = onChangeListener;
        this.progressBar = progressBar;
        this.toolbar = materialToolbar;
        this.viewPager = lockableViewPager;
    }

    /** Inflates R.layout.activity_flow (the flow activities' toolbar, progress bar and pager); no change listener. */
    public static MainLayoutViews inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached. The caller must add getRoot() to its window or
        // container.
        View root = inflater.inflate(R.layout.activity_flow, null, false);
        // The toolbarLayout slot is always null when the holder comes from inflate(). findViewById
        // yields null for any id the layout lacks.
        return new MainLayoutViews((ConstraintLayout) root, null, root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.toolbar), root.findViewById(R.id.view_pager));
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /** The page dots under the toolbar, hidden unless a flow shows them. */
    public View getIndicator() {
        // Not cached: every call runs a fresh findViewById on the root.
        return rootLayout.findViewById(R.id.indicator);
    }
}
