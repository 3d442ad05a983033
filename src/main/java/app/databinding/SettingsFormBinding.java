/*
 * Binds a settings screen built from four included layouts, a primary toolbar, an
 * unavailability-time view and two toggles, plus a list and a text view. It has no variables. On
 * the pass after invalidateAll() it fills the toolbar menu, navigation icon and title and the two
 * toggle labels from resources. It keeps the includes' lifecycle owner, invalidation and pending
 * state in step with its own.
 */
package app.databinding;

import com.google.android.material.appbar.AppBarLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * B() sets bits 0x1 to 0x8 for local fields 0 to 3, and invalidateAll() sets 0x10. executeBindings() tests only 0x10, so the
 * lower bits only keep hasPendingBindings() true until the next executeBindings().
 */
public final class SettingsFormBinding extends ToolbarListBinding {

    /**
     * 12 slots: slot 1's include goes to slot 3, and slot 2's three includes go to slots 4, 5 and
     * 6.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(12);
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        includes.setIncludes(1, new String[]{"toolbar_primary"}, new int[]{3}, new int[]{2131558781});
        // The last two entries share one layout id, so slots 5 and 6 both receive the same binding
        // type.
        includes.setIncludes(2, new String[]{"view_custom_unavailability_time", "view_text_toggle_filled_watermelon",
                        "view_text_toggle_filled_watermelon"}, new int[]{4, 5, 6},
                new int[]{2131558812, 2131558887, 2131558887});
        viewIds = new SparseIntArray();
        // Slots 7 to 11 are found by view id.
        viewIds.put(2131363401, 7);
        viewIds.put(2131362289, 8);
        viewIds.put(2131363260, 9);
        viewIds.put(2131363398, 10);
        viewIds.put(2131362295, 11);
    }

    public SettingsFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, SettingsFormBinding.includes, SettingsFormBinding.viewIds));
    }

    // The count 12 stays above the largest index read, 9. Four includes come in
    // through this array.
    // The toggles are passed as bindings[6] then bindings[5], both
    // ToggleButtonBinding5, so the index order here decides which field gets
    // which.
    private SettingsFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (ToggleImageBinding2) bindings[4], (ToolbarPrimaryBinding) bindings[3], (TextView) bindings[9], (RecyclerView) bindings[7], (ToggleButtonBinding5) bindings[6], (ToggleButtonBinding5) bindings[5]);
        // Overwritten by the invalidateAll() call at the end of this constructor.
        this.dirtyFlags = -1L;
        ViewDataBinding header = this.header;
        if (header != null) {
            // Each include is registered as contained only if mapping produced it.
            setContainedBinding(header);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ViewDataBinding firstToggle = this.leftPanel;
        if (firstToggle != null) {
            setContainedBinding(firstToggle);
        }
        ViewDataBinding secondToggle = this.rightPanel;
        if (secondToggle != null) {
            setContainedBinding(secondToggle);
        }
        this.setRootTag(view);
        // Must come after every setContainedBinding call, because invalidateAll() also invalidates
        // the four includes.
        this.invalidateAll();
    }

    public SettingsFormBinding(DataBindingComponent component, View roots, ToggleImageBinding2 unavailabilityTime,
                               ToolbarPrimaryBinding toolbar, TextView textView,
                               RecyclerView list, ToggleButtonBinding5 firstToggle,
                               ToggleButtonBinding5 secondToggle) {
        super(component, roots, unavailabilityTime, toolbar, textView, list, firstToggle, secondToggle);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns, dropping any of 0x1 to 0x8; executeBindings never tests those bits, so
            // nothing is lost.
            this.dirtyFlags = 0x10L;
        }
        // Each include is invalidated, so it rewrites its own views on its next pass.
        this.toolbar.invalidateAll();
        this.header.invalidateAll();
        this.rightPanel.invalidateAll();
        this.leftPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True if this binding or any of the four includes reports hasPendingBindings().
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.rightPanel.hasPendingBindings()) {
            return true;
        }
        if (this.leftPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passed on so the includes observe with the same owner as this binding.
        this.toolbar.setLifecycleOwner(owner);
        this.header.setLifecycleOwner(owner);
        this.rightPanel.setLifecycleOwner(owner);
        this.leftPanel.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        // Local field ids 0 to 3 map to single bits, and any higher id returns false without
        // marking anything.
        switch (localFieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 1:
                flag = 0x2L;
                break;
            case 2:
                flag = 0x4L;
                break;
            case 3:
                flag = 0x8L;
                break;
            default:
                return false;
        }
        // Only fieldId 0 marks the binding, and the returned true asks ViewDataBinding for a
        // rebind. Example: localFieldId 2 with fieldId 0 sets 0x4; the next pass skips the
        // resource writes but still runs every include.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Menu, icon, title and toggle texts are fixed. They are applied only on the pass after
        // invalidateAll(), since nothing else sets 0x10.
        if ((dirtyFlagsLocal & 0x10L) != 0) {
            this.toolbar.setMenuId(2131689475);
            // The icon is resolved with the root view's context, and the title and labels come
            // from the root's resources.
            this.toolbar.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231157));
            this.toolbar.setTitle(getRoot().getResources().getString(2132018662));
            // leftPanel and rightPanel get different strings, so which toggle shows which text
            // follows the bindings[6]/bindings[5] order in the constructor.
            this.leftPanel.setText(getRoot().getResources().getString(2132018597));
            this.rightPanel.setText(getRoot().getResources().getString(2132018598));
        }
        // All four includes get executePendingBindings() on every pass, whether or not any bit was set.
        this.toolbar.executePendingBindings();
        this.header.executePendingBindings();
        this.rightPanel.executePendingBindings();
        this.leftPanel.executePendingBindings();
    }
}
