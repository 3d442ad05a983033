/*
 * Binds a title and an InviteOptionsModel into the invite-colleagues options screen. setTitle
 * marks bit 0x8, and executeBindings formats the title into the subtitle view's text. setOptions
 * marks bit 0x2, and the model is handed to the included TwoLabelBinding through setItem.
 * invalidateAll sets bit 0x10, which both masks contain, and also invalidates the included
 * binding, whose pending work runs at the end of every pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.common.mirivel.MiriVelViewModel;

import app.flow.mapping.InviteOptionsModel;

public final class MiriVelBinding3 extends InviteOptionsBinding {
    /**
     * Nine slots; slot 1, the ConstraintLayout, includes view_invite_colleagues_options at slot 3.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(9);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        includes.setIncludes(1, new String[]{"view_invite_colleagues_options"}, new int[]{3}, new int[]{2131558842});
        (viewsWithIds = new SparseIntArray()).put(R.id.content_layout, 4);
        MiriVelBinding3.viewsWithIds.put(R.id.checkbox, 5);
        MiriVelBinding3.viewsWithIds.put(R.id.subtitle_view, 6);
        MiriVelBinding3.viewsWithIds.put(R.id.title_view, 7);
        MiriVelBinding3.viewsWithIds.put(R.id.action_button, 8);
    }

    public MiriVelBinding3(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, includes, viewsWithIds));
    }

    private MiriVelBinding3(View root, Object[] bindings) {
        // The superclass takes slot 5 as the title view, 2 as the subtitle, 8 as the action
        // button, 7 as the count view and 3 as the included options binding.
        super(null, root, (TextView) bindings[5], (TextView) bindings[2], (MaterialButton) bindings[8], (TextView) bindings[7], (TwoLabelBinding) bindings[3]);
        final MaterialCardView cardView = (MaterialCardView) bindings[6];
        final TextView titleView = (TextView) bindings[5];
        final TextView subtitleView = (TextView) bindings[2];
        final MaterialButton actionButton = (MaterialButton) bindings[8];
        final LinearLayout contentLayout = (LinearLayout) bindings[4];
        // Tags are cleared on the subtitle, the scroll root at slot 0 and the layout at slot 1
        // that hosts the include.
        this.subtitleView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Marking the included binding as contained routes its rebind requests through this
        // binding.
        final ViewDataBinding included = this.optionsBinding;
        if (included != null) {
            setContainedBinding(included);
        }
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 belongs to the included options binding; any other slot returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeOptionsBinding((TwoLabelBinding) object, fieldId);
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same owner, so its observers follow this screen's
        // lifecycle.
        this.optionsBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 70 is the title id and 5 the options id; unknown ids return false.
        if (70 == variableId) {
            this.setTitle((String) variable);
        } else if (129 == variableId) {
            final MiriVelViewModel viewModel = (MiriVelViewModel) variable;
        } else if (5 == variableId) {
            this.setOptions((InviteOptionsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setOptions(final InviteOptionsModel options) {
        this.options = options;
        synchronized (this) {
            // Bit 0x2 is read only by mask 0x12, so this refreshes the included binding and not
            // the subtitle.
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            // Bit 0x8 is read only by mask 0x18, so only the subtitle text is rebuilt.
            dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        InviteOptionsModel viewVM = null;
        String title = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final InviteOptionsModel options = this.options;
        final String title2 = this.title;
        // 0x12 is the options bit (0x2) plus the invalidate-all bit (0x10).
        if ((dirtyFlags & 0x12L) != 0L) {
            viewVM = options;
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // Formats the stored title into a string resource read from the subtitle view, and a
            // null title is passed as is. Example: after setTitle the bits are 0x8, and 0x8 & 0x18
            // is 0x8, so the text is rebuilt and set.
            title = this.subtitleView.getResources().getString(2132018643, title2);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            this.optionsBinding.setItem(viewVM);
        }
        // Runs the included binding's pending work on every pass, so a model handed over above is
        // applied in this same pass.
        executeBindingsOn(this.optionsBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (optionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which both masks contain, so the next pass rebuilds the subtitle and
            // sends the options again.
            dirtyFlags = 16;
        }
        optionsBinding.invalidateAll();
        super.requestRebind();
    }

    private boolean onChangeOptionsBinding(final TwoLabelBinding object, final int fieldId) {
        // Only the whole-object notification, fieldId 0, marks bit 0x1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
}
