/*
 * Binds one onboarding page onto the fragment's root, image and two texts. setPage, or setVariable
 * with id 72, stores the page, sets bit 1 and asks for a rebind. invalidateAll sets bit 2 instead.
 * executeBindings takes and clears the bits under the lock, then copies the page's four resources
 * onto the views. The constructor ends with invalidateAll, so a first pass is always pending, but
 * it writes nothing while the page is still null.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import onboarding.OnBoardingPage;

/**
 * The binding of fragment_on_boarding, a FragmentOnBoardingBinding: the root (slot 0) shows the page's background,
 * binding_1 its image, binding_2 its title and binding_3 its description. Dirty bits: 1 the page, 2 a full rebind.
 */
public final class OnBoardingBinding extends FragmentOnBoardingBinding {
    public long mDirtyFlags;
    private final View mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public OnBoardingBinding(View root) {
        // With a count of 4, mapBindings returns the root and the three tagged views in slots 0 to
        // 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private OnBoardingBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // -1 marks every bit dirty until invalidateAll, at the end of the constructor, narrows it
        // to 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 72 is taken, the same id setPage passes to notifyPropertyChanged; any other id
        // is refused with false.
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
            // OR keeps a pending full rebind: right after construction the flags are 2, and
            // setPage makes them 3.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any bits, and 2 alone still passes the mask of 3 in
            // executeBindings.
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

    /** Shows the page: its background colour, image, title and description. */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a setPage during the pass sets bits for
            // the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnBoardingPage page = this.mPage;
        // The mask 3 covers both bits, so any pending pass with a page writes all four views; with
        // a null page the views keep what they show.
        if ((dirtyFlags & 3L) != 0 && page != null) {
            this.mboundView0.setBackgroundResource(page.getBackgroundRes());
            this.mboundView1.setImageResource(page.getImageRes());
            this.mboundView2.setText(page.getTitleRes());
            this.mboundView3.setText(page.getDescriptionRes());
        }
    }
}
