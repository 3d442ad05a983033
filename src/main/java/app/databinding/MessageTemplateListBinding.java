/*
 * Abstract binding base for the template list activity layout: a collapsing app bar with a toolbar
 * and tabs, a ViewPager2, and an included TextInputBinding3, bound to a
 * MessageTemplateListActivityVM kept in mViewModel. The view-model setter is left to a subclass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivityVM;

public abstract class MessageTemplateListBinding extends ViewDataBinding {
    public MessageTemplateListActivityVM mViewModel;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * A nested binding for an included layout, with its own variables and rebind cycle.
     */
    public final TextInputBinding3 contentBinding;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;



    public MessageTemplateListBinding(DataBindingComponent _bindingComponent, View _root, AppBarLayout appBar,
            CollapsingToolbarLayout collapsingToolbar, TabLayout tabLayout,
            ViewPager2 viewPager, MaterialToolbar toolbar, TextInputBinding3 contentBinding) {
        // Three is the number of local-field slots a subclass can register observables under.
        super(_bindingComponent, _root, 3);
        this.appBar = appBar;
        
        this.collapsingToolbar = collapsingToolbar;
        
        this.contentBinding = contentBinding;
            
        this.tabLayout = tabLayout;
        
        this.toolbar = toolbar;
        
        this.viewPager = viewPager;
        
    }
    public abstract void setViewModel(MessageTemplateListActivityVM viewModel);

}
