package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

/**
 * Holds five views as final fields, fixed at construction. The constructor passes 0, root and
 * component to Y.q_2.
 */
public abstract class BaseOnboardingBinding extends Y.q_2 {
    public final ImageView imageView;
    public final MaterialButton skipButton;
    public final ViewPager2 pager;
    public final PageIndicatorView pageIndicator;
    public final MaterialButton nextButton;

    public BaseOnboardingBinding(Y.d_2 component, View root, ImageView imageView, MaterialButton skipButton,
                                 ViewPager2 pager, PageIndicatorView pageIndicator, MaterialButton nextButton) {
        super(0, root, component);
        this.imageView = imageView;
        this.skipButton = skipButton;
        this.pager = pager;
        this.pageIndicator = pageIndicator;
        this.nextButton = nextButton;
    }
}
