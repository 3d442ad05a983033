/*
 * Abstract base holding the ViewPager2 and TabLayout of the tab_layout layout. inflate builds the
 * binding for that layout with the default component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    static {
        DEFAULT_ID = 0;
    }

    public TabsPagerBinding(DataBindingComponent bindingComponent, View root, ViewPager2 pager, TabLayout tabLayout) {
        // Zero observable slots are reserved, and this class declares no variables.
        super(bindingComponent, root, 0);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    public static TabsPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic argument fixes the returned type to TabsPagerBinding.
        return ViewDataBinding.<TabsPagerBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.tab_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
