/*
 * Concrete onboarding binding. It maps the layout into a 7-slot array, hands five slots to
 * BaseOnboardingBinding and clears the tag on the ConstraintLayout at slot 0. Its dirty-flag cycle
 * exists only to meet the ViewDataBinding contract, because there is nothing to bind.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

/**
 * Six view slots (1 to 6), no variables and no observed fields. invalidateAll() sets 0x1, hasPendingBindings() stays true until
 * executeBindings() clears it, and executeBindings() writes no views.
 */
public final class OnboardingPageBinding extends BaseOnboardingBinding {

    /**
     * Maps view ids to slots 1 to 6; slot 0 is read as a ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(2131362802, 1);
        viewIds.put(2131362456, 2);
        viewIds.put(2131362803, 3);
        viewIds.put(2131362798, 4);
        viewIds.put(2131362804, 5);
        viewIds.put(2131362801, 6);
    }

    public OnboardingPageBinding(DataBindingComponent bindingComponent, View view) {
        // 7 slots, slot 0 plus the six id slots, with no include table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, OnboardingPageBinding.viewIds));
    }

    private OnboardingPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go image 4, skip 6, pager 1, indicator 3 and next 5, so reordering these casts
        // puts views in the wrong fields.
        this(bindingComponent, view, (ImageView) bindings[4], (MaterialButton) bindings[6], (ViewPager2) bindings[1], (PageIndicatorView) bindings[3], (MaterialButton) bindings[5]);
        // Set after the chained constructor returns; invalidateAll() just below replaces it with
        // 0x1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        // Schedules one pass, and hasPendingBindings() reports true until that pass runs.
        this.invalidateAll();
    }

    public OnboardingPageBinding(DataBindingComponent component, View root, ImageView imageView,
                                 MaterialButton skipButton, ViewPager2 pager,
                                 PageIndicatorView pageIndicator, MaterialButton nextButton) {
        super(component, root, imageView, skipButton, pager, pageIndicator, nextButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing is the only effect of the pass, and it is what makes hasPendingBindings()
        // return false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
