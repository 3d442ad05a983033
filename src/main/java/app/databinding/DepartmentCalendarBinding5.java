/*
 * Shows the label of a DepartmentCalendarVM's schedule filter in dayTitle. Setting the view model,
 * a full rebind or an emission of the filter flow marks a bit within mask 0x1c. executeBindings
 * acts on that mask by registering the current filter flow in observed slot 0, so each later
 * emission comes back through onFieldChange and triggers another pass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM;
import com.melvedor.drarolio.ui.oncall.department.ScheduleFilter;
import com.kizitonwose.calendarview.CalendarView;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The binding of activity_deparment_calendar_content, a DepartmentCalendarBinding4. The views fill
 * slots 1 to 11 in the order the base takes them (slot 8 the included loading state); slot 0 is the
 * root. Dirty bits: 1 empty, 2 loading, 4 the view model, 8 a full rebind, 0x10 the view model's filter.
 */
public final class DepartmentCalendarBinding5 extends DepartmentCalendarBinding4 {
    /**
     * Twelve binding slots, as passed to mapBindings below.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    static {
        // The root (index 0) includes view_banner_time_zone, and mapBindings puts that include's
        // binding in slot 8.
        sIncludes.setIncludes(0, new String[]{"view_banner_time_zone"}, new int[]{8}, new int[]{R.layout.view_banner_time_zone});
    }
    public long mDirtyFlags;

    public DepartmentCalendarBinding5(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 12, sIncludes, null));
    }

    private DepartmentCalendarBinding5(View root, Object[] bindings) {
        // Slot 8 holds the included layout's binding object rather than a view.
        super(null, root, (ImageButton) bindings[1], (ImageButton) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[4], (CalendarView) bindings[5], (LinearLayout) bindings[6], (FrameLayout) bindings[7], (CardTextBinding2) bindings[8], (RecyclerView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
        // Overwritten by invalidateAll below, which leaves only bit 8.
        this.mDirtyFlags = -1L;
        if (this.loadingState != null) {
            // Ties the included binding to this one, so its pending bindings run when this binding
            // executes.
            setContainedBinding(this.loadingState);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view model (id 129) can be set by id; the empty and loading flags are set only
        // through their setters.
        if (129 != variableId) {
            return false;
        }
        setViewModel((DepartmentCalendarVM) variable);
        return true;
    }

    @Override
    public void setEmptyVisible(Boolean bool) {
        this.emptyVisible = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void setLoadingVisible(Boolean bool) {
        this.loadingVisible = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(DepartmentCalendarVM departmentCalendarVM) {
        this.viewModel = departmentCalendarVM;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 8, which falls within mask 0x1c in executeBindings.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /** Slot 0 is the view model's schedule filter (bit 0x10). */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported with field id 0 on slot 0, the filter flow, counts. Returning
        // true lets the framework schedule a rebind.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /** The day title (the filter the popup switches) shows the label of the view model's schedule filter. */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 0x1c is 4 | 8 | 0x10. A filter emission (0x10) passes it, while a pass marked only
        // by the empty or loading bits (0x1 | 0x2 = 0x3, and 0x3 & 0x1c = 0) leaves the title
        // unchanged.
        if ((dirtyFlags & 0x1cL) != 0L) {
            StateFlow<ScheduleFilter> filter = viewModel != null ? viewModel.getFilter() : null;
            // When the view model changes, this moves the listener to the new flow; a null flow
            // leaves slot 0 unregistered.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, filter);
            ScheduleFilter value = filter != null ? filter.getValue() : null;
            // The filter's raw value is read as a string resource id; a null view model, flow or
            // value clears the title.
            TextViewBindingAdapter.setText(dayTitle, value != null ? dayTitle.getResources().getString(value.getRawValue()) : null);
        }
    }
}
