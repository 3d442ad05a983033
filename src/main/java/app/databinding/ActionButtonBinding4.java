/*
 * Binds a button layout to an Action and two Boolean flags. Each setter stores its value, ORs one
 * bit into mDirtyFlags and requests a rebind; executeBindings() later takes and clears those bits
 * and reapplies only the views whose masks match. Bit 0x8 comes only from invalidateAll() and is
 * in every mask, so the first pass after construction applies everything, including the click
 * listener. A click goes through mCallback to onClick(), which calls perform() on whatever state
 * is current at that moment.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.DrawableAdapters;
import app.ui.base.Action;

import com.google.android.material.button.MaterialButton;

public final class ActionButtonBinding4 extends ButtonStateBinding implements callback.ClickHandler {
    /**
     * Maps view ids to slots in the array that mapBindings() returns; the views with these ids
     * land in slots 2, 3 and 4, while the constructor reads the root from slot 0 and the button
     * from slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131362380, 2);
        viewsWithIds.put(2131362383, 3);
        viewsWithIds.put(2131362381, 4);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll() replaces the value with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRoot;
    public final callback.ClickListener mCallback;

    public ActionButtonBinding4(View root) {
        // Five slots: the root, the button and the three id-mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 5, (IncludedLayouts) null, sViewsWithIds));
    }

    private ActionButtonBinding4(View root, Object[] bindings) {
        // Only the button in slot 1 is kept, by the superclass; the image and text views from
        // slots 2 to 4 are cast into locals and then dropped.
        super(null, root, (MaterialButton) bindings[1]);
        final ImageView imageView = (ImageView) bindings[2];
        final TextView otherTextView = (TextView) bindings[4];
        final TextView textView = (TextView) bindings[3];
        this.button.setTag( null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag( null);
        // Attaches this binding to its root view so it can be looked up from that view later.
        setRootTag( root);
        // Click source id 1; onClick() does not look at the id.
        mCallback = new callback.ClickListener(1, 0, this);
        // Called after mCallback is assigned, because the 0x8 pass in executeBindings() attaches it to the
        // button.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered through updateRegistration() here, so no field change
        // can need a rebind.
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was not applied.
        boolean __androidxDatabindingVariableSet = true;
        if (96 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (83 == variableId) {
            setState((Action) variable);
        }
            else if (105 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            __androidxDatabindingVariableSet = false;
        }
        return __androidxDatabindingVariableSet; 
    }

    @Override
    public final void setState(Action State) {
        // Bit 0x2 is in no mask of executeBindings(); the new state is only read later, at click
        // time, by onClick().
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public final void setEnabled(java.lang.Boolean Enabled) {
        // Bit 0x1 falls in mask 0x9, which drives the root's visibility in executeBindings().
        this.selected = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public final void setSelected(java.lang.Boolean Selected) {
        // Bit 0x4 falls in mask 0xc, which drives the button's visibility in executeBindings().
        this.enabled = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Reads the field once into a local, so a setState(null) on another thread cannot clear it
        // between the null check and perform().
        Action state = this.state;
        // state != null
        boolean stateJavaLangObjectNull = false;

        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {
            state.perform();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under one lock, so a setter that runs during this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        java.lang.Boolean enabled = this.enabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelec = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabl = false;

        // 0x9 is 0x1 or 0x8. For example, after setEnabled() alone dirtyFlags is 0x1: 0x1 & 0x9 is
        // nonzero and 0x1 & 0xc is zero, so only the root's visibility is reapplied.
        if ((dirtyFlags & 0x9L) != 0) {
                    // safeUnbox turns a null Boolean into false, so a flag that was never set
                    // passes false to setVisible().
                    androidxDatabindingViewDataBindingSafeUnboxSelec = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxEnabl = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            DrawableAdapters.setVisible(this.button, androidxDatabindingViewDataBindingSafeUnboxEnabl);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            DrawableAdapters.setVisible(this.mRoot, androidxDatabindingViewDataBindingSafeUnboxSelec);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending work, including 0x2, which no mask reads.
            if(mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits are dropped; nothing is lost because 0x8 is
            // in both 0x9 and 0xc.
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }
}
