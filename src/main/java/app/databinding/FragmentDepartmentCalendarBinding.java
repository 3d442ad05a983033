/*
 * Holds the department calendar fragment's views as final fields, plus three bound variables that
 * subclasses set through the abstract setters. The constructor only stores the views in the order
 * a subclass passes them, so that subclass decides which mapped slot ends up in which field.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM;
import com.kizitonwose.calendarview.CalendarView;

/**
 * Abstract holder for the department calendar fragment's views (layout fragment_department_calendar).
 * FragmentDepartmentCalendarBindingImpl implements the three setters and the bind logic.
 */
public abstract class FragmentDepartmentCalendarBinding extends ViewDataBinding {
    public final ImageButton previousButton;
    public final ImageButton nextButton;
    public final MaterialButton actionButton;
    public final MaterialButton cancelButton;
    public final CalendarView calendarView;
    public final LinearLayout headerLayout;
    public final FrameLayout loadingContainer;
    /**
     * An included layout, so this field holds that layout's binding rather than a view.
     */
    public final CardListItemBinding bannerTimeZone;
    public final RecyclerView eventList;
    public final TextView monthTitle;
    public final TextView textScheduleFilter;
    /**
     * The bound variables stay null until a setter runs, so any bind logic reading them must
     * handle null.
     */
    public DepartmentCalendarVM mVm;
    public Boolean mFilterEnabled;
    public Boolean mShowActionButton;

    /**
     * The setters are abstract so that the subclass that owns the dirty bits can mark them and
     * request a rebind.
     */
    public abstract void setVm(DepartmentCalendarVM vm);

    public abstract void setFilterEnabled(Boolean filterEnabled);

    public abstract void setShowActionButton(Boolean showActionButton);

    /**
     * Several parameters share a type, so a mistake in argument order still compiles: swapping
     * previousButton and nextButton would silently wire each field to the other button.
     */
    public FragmentDepartmentCalendarBinding(DataBindingComponent bindingComponent, View root, ImageButton previousButton, ImageButton nextButton, MaterialButton actionButton, MaterialButton cancelButton, CalendarView calendarView, LinearLayout headerLayout, FrameLayout loadingContainer, CardListItemBinding bannerTimeZone, RecyclerView eventList, TextView monthTitle, TextView textScheduleFilter) {
        // Three observed slots: the schedule filter flow, the banner and the loading flow.
        super(bindingComponent, root, 3);
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.calendarView = calendarView;
        this.headerLayout = headerLayout;
        this.loadingContainer = loadingContainer;
        this.bannerTimeZone = bannerTimeZone;
        this.eventList = eventList;
        this.monthTitle = monthTitle;
        this.textScheduleFilter = textScheduleFilter;
    }
}
