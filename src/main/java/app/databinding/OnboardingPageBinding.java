package app.databinding;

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
        // Every variable id is reported as set without storing anything. B() likewise ignores
        // every field change.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
