package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import onboarding.OnBoardingPage;

/**
 * The binding of fragment_on_boarding, a FragmentOnBoardingBinding: the root (slot 0) is its only
 * view. Dirty bits: 1 the page, 2 a full rebind.
 */
public final class OnBoardingBinding extends FragmentOnBoardingBinding {
    public long mDirtyFlags;

    public OnBoardingBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private OnBoardingBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (72 != variableId) {
            return false;
        }
        setPage((OnBoardingPage) variable);
        return true;
    }

    @Override
    public void setPage(OnBoardingPage page) {
        this.mPage = page;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout holds no binding expressions: the pass only clears the dirty bits. */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
