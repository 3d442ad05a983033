/*
 * Binds the profile "about" layout with its included large avatar header. The only variable is a
 * ProfileVM: setViewModel stores it, sets bit 1, notifies id 129 and asks for a rebind. This
 * binding writes no views itself; its pass clears the bits and runs the header's pass. The
 * constructor maps 13 slots with the include, links the header when present, tags the root and
 * calls invalidateAll, so a first pass is always pending.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileBinding6;
import app.databinding.ProfileImageBinding;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.profile.ProfileVM;

/**
 * The binding of layout_profile_about_opc, a ProfileBinding6. The views fill slots 1 to 12 in the
 * order the base takes them (slot 1 the included header binding); slot 0 is the root. Dirty bits: 1
 * the view model, 2 a full rebind.
 */
public final class ProfileAboutOpcBinding extends ProfileBinding6 {
    public long mDirtyFlags;

    /**
     * Thirteen slots: the root plus twelve views, matching the count given to mapBindings at 413.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(13);
    static {
        // Index 0 places the include under the root; its binding fills slot 1 and becomes
        // headerBinding.
        sIncludes.setIncludes(0, new String[]{"view_avatar_large"}, new int[]{1}, new int[]{R.layout.view_avatar_large});
    }

    public ProfileAboutOpcBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 13, sIncludes, null));
    }

    private ProfileAboutOpcBinding(View root, Object[] bindings) {
        super(null, root, (ProfileImageBinding) bindings[1], (MaterialButton) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (RecyclerView) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
        this.mDirtyFlags = -1L;
        // The header is linked only when the include produced a binding, so a null header is never
        // registered.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 129, the one setViewModel notifies, is taken; any other id returns false.
        if (129 != variableId) {
            return false;
        }
        setViewModel((ProfileVM) variable);
        return true;
    }

    @Override
    public void setViewModel(ProfileVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending full rebind: after construction the flags are 2, and this makes
            // them 3.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits with the full-rebind bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count; a header with pending work alone does not make
            // this return true.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout holds no binding expressions: the pass clears the dirty bits and runs the included header's pass. */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Every pass of this binding also runs the header's pending pass.
        executeBindingsOn(this.headerBinding);
    }
}
