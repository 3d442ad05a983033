/*
 * Binds a calendar screen's layout: it maps the inflated views, including a header layout and a
 * loading layout, into fields and writes two Boolean variables to the views. Setting `selected` or
 * `enabled` records a dirty bit, notifies observers and schedules a rebind. `executeBindings` then
 * uses those bits to update only the views that depend on them. Each pass also runs both included
 * bindings, which share this binding's invalidation, pending-work checks and lifecycle owner.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;
import com.kizitonwose.calendarview.CalendarView;

import app.adapters.DrawableAdapters;

public final class CalendarBinding2 extends CalendarBinding {

    /**
     * Eleven binding slots in all. Slot 0, the root, includes two layouts whose bindings go into
     * slots 2 and 3, matched by position across the name, index and layout arrays.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final ProgressBinding loadingBinding;

    static {
        sIncludes.setIncludes(0,
            new String[] {"view_banner_time_zone", "view_loading"},
            new int[] {2, 3},
            new int[] {R.layout.view_banner_time_zone, R.layout.view_loading});
        // Views found by resource id rather than by binding tag fill slots 4 to 10, each at the
        // index paired with its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_image, 4);
        sViewsWithIds.put(R.id.toolbar_text, 5);
        sViewsWithIds.put(R.id.next, 6);
        sViewsWithIds.put(R.id.prev, 7);
        sViewsWithIds.put(R.id.today, 8);
        sViewsWithIds.put(R.id.calendarView, 9);
        sViewsWithIds.put(2131362969, 10);
    }

    public CalendarBinding2(View root) {
        // `mapBindings` walks the inflated tree once and returns an 11-element array indexed as
        // the static tables say; slots 0 and 1, absent from both tables, are the tagged root
        // layout and today button.
        this(null, root, ViewDataBinding.mapBindings(null, root, 11, sIncludes, sViewsWithIds));
    }

    private CalendarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[6]
            , (MaterialButton) bindings[1]
            , (CalendarView) bindings[9]
            , (CardTextBinding2) bindings[2]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[5]
            );
        Barrier barrier = (Barrier) bindings[8];
        LinearLayout titleLayout = (LinearLayout) bindings[4];
        // Clears the binding tag that `mapBindings` used to find this view.
        this.todayButton.setTag(null);
        // `headerBinding` was set by the superclass from slot 2; `setContainedBinding` makes this
        // binding its parent.
        ViewDataBinding included = this.headerBinding;
        if (included != null) {
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBinding = (ProgressBinding) bindings[3];
        if (this.loadingBinding != null) {
            setContainedBinding(loadingBinding);
        }
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets the first-bind bit and invalidates both includes, so the first pass writes every
        // bound value.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot handled, and its object is a `CardTextBinding2`. A change to
        // field 0 sets bit 0x1, which neither mask in `executeBindings` reads, so it only makes
        // `hasPendingBindings` true until the next pass.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        CardTextBinding2 calendarText = (CardTextBinding2) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 98 is `enabled` and 97 is `selected`; any other id returns false so the
        // caller knows it was not handled. A value of another type throws `ClassCastException`.
        if (98 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            if (97 != variableId) {
                return false;
            }
            setSelected((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setSelected(Boolean Selected) {
        // The view itself only changes when the scheduled `executeBindings` pass reads bit 0x4.
        this.selected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean Enabled) {
        // Same sequence as `setSelected`, with bit 0x2 and property id 98.
        this.enabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter called during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean enabled = this.enabled;
        Boolean selected = this.selected;
        // 0xa is `enabled` (0x2) or first bind (0x8); 0xc is `selected` (0x4) or first bind. After
        // `invalidateAll` only 0x8 is set and both branches run; after `setSelected` alone the
        // flags are 0x4 and only the today button is updated.
        long enabledFlags = 0xaL & dirtyFlags;
        long selectedFlags = dirtyFlags & 0xcL;
        // `safeUnbox` turns a null Boolean into false, so an unset `selected` draws the button
        // unselected.
        boolean selectedUnboxed = selectedFlags != 0L ? ViewDataBinding.safeUnbox(selected) : false;
        if (selectedFlags != 0L) {
            DrawableAdapters.setSelected(this.todayButton, selectedUnboxed);
        }
        if (enabledFlags != 0L) {
            // `enabled` is passed as a Boolean and may be null here.
            this.loadingBinding.setLoading(enabled);
        }
        // Both included bindings are run on every pass, whatever this binding's own flags are
        // (executeBindingsOn runs each inside this pass).
        executeBindingsOn(headerBinding);
        executeBindingsOn(loadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while this binding or either include still has work pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; the first-bind bit 0x8 alone already selects every branch
            // in `executeBindings`.
            dirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }
}
