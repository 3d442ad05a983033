package app.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.listener.OnChangeListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.melvedor.drarolio.shared.view.LockableViewPager;

/**
 * Plain holder of final views. The constructor parameter order (layout, listener, progress bar,
 * toolbar, pager) differs from the field order, so follow the parameter list when calling it.
 */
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
}
