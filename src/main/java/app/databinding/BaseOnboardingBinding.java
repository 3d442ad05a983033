/*
 * Gives onboarding layout bindings one shared type that exposes the pager, its page indicator, the
 * skip and next buttons and an image view. Code can then drive the pages without knowing the
 * concrete binding. OnboardingPageBinding extends it and fills these fields from its mapped view
 * array.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

/**
 * Holds five views as final fields, fixed at construction. The constructor passes 0, root and
 * component to ViewDataBinding.
 */
public abstract class BaseOnboardingBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final MaterialButton skipButton;
    public final ViewPager2 pager;
    public final PageIndicatorView pageIndicator;
    public final MaterialButton nextButton;

    public BaseOnboardingBinding(DataBindingComponent component, View root, ImageView imageView, MaterialButton skipButton,
                                 ViewPager2 pager, PageIndicatorView pageIndicator, MaterialButton nextButton) {
        // The 0 is the observed local field count handed to ViewDataBinding, so bindings of this
        // type register no field listeners.
        super(component, root, 0);
        this.imageView = imageView;
        this.skipButton = skipButton;
        this.pager = pager;
        this.pageIndicator = pageIndicator;
        this.nextButton = nextButton;
    }
}
