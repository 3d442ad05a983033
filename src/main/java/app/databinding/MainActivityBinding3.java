/*
 * Abstract base for the main activity's binding. It holds the views found in that layout plus the
 * binding of an included toolbar layout. setViewModel is left to a concrete subclass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvedor.drarolio.ui.MainViewModel;
import com.melvedor.drarolio.ui.widget.HCBannerView;


public abstract class MainActivityBinding3 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final BottomNavigationView bottomNavigation;
    public final HCBannerView bannerPrimary;
    public final HCBannerView bannerSecondary;
    public final HCBannerView bannerTertiary;
    public final CoordinatorLayout coordinator;
    /**
     * Holds the binding object of an included layout rather than a view.
     */
    public final TitledToolbarBinding navBinding;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public MainViewModel viewModel;
    public MainActivityBinding3(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, BottomNavigationView bottomNavigation, HCBannerView bannerPrimary, HCBannerView bannerSecondary, HCBannerView bannerTertiary, CoordinatorLayout coordinator, TitledToolbarBinding navBinding) {
        // The 3 reserves three observed local field slots for a subclass's change tracking.
        super(bindingComponent, root, 3);
        this.appBar = appBar;
        this.bottomNavigation = bottomNavigation;
        this.bannerPrimary = bannerPrimary;
        this.bannerSecondary = bannerSecondary;
        this.bannerTertiary = bannerTertiary;
        this.coordinator = coordinator;
        this.navBinding = navBinding;
    }

    public abstract void setViewModel(MainViewModel viewModel);
}
