package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.DataBindingComponent;
import app.binding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for a TabLayout over a ViewPager2. It declares no variables, so it reserves no
 * observable slots.
 */
public abstract class TabsPagerBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    static {
        DEFAULT_ID = 0;
    }

    public TabsPagerBinding(DataBindingComponent bindingComponent, View root, ViewPager2 pager, TabLayout tabLayout) {
        super(0, root, bindingComponent);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }
}
