/*
 * Declares the views, included loading card and variables of a department calendar screen. These
 * are month navigation buttons, confirm and cancel buttons, a calendar, header and content
 * containers, an event list and two titles. A subclass fills these from the inflated layout and
 * implements the three abstract setters and the binding logic; this base only stores the
 * references.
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


public abstract class DepartmentCalendarBinding4 extends ViewDataBinding {
    public final CalendarView calendarView;
    public final FrameLayout contentLayout;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final TextView dayTitle;
    public Boolean emptyVisible;
    public final RecyclerView eventList;
    public final LinearLayout headerLayout;
    public Boolean loadingVisible;
    /**
     * Binding of an included card layout used for the loading state.
     */
    public final CardTextBinding2 loadingState;
    public DepartmentCalendarVM viewModel;
    public final ImageButton nextButton;
    public final TextView monthTitle;
    public final ImageButton previousButton;

    public abstract void setEmptyVisible(Boolean bool);

    public abstract void setLoadingVisible(Boolean bool);

    public abstract void setViewModel(DepartmentCalendarVM departmentCalendarVM);

    public DepartmentCalendarBinding4(DataBindingComponent dataBindingComponent, View view, ImageButton imageButton, ImageButton imageButton2, MaterialButton materialButton, MaterialButton materialButton2, CalendarView calendarView, LinearLayout linearLayout, FrameLayout frameLayout, CardTextBinding2 cardTextBinding2, RecyclerView recyclerView, TextView textView, TextView textView2) {
        // Reserves three observed-field slots. Arguments are matched by position: the two image
        // buttons become previous then next, the two material buttons confirm then cancel, and the
        // two text views the month then day titles.
        super(dataBindingComponent, view, 3);
        this.previousButton = imageButton;
        this.nextButton = imageButton2;
        this.confirmButton = materialButton;
        this.cancelButton = materialButton2;
        this.calendarView = calendarView;
        this.headerLayout = linearLayout;
        this.contentLayout = frameLayout;
        this.loadingState = cardTextBinding2;
        this.eventList = recyclerView;
        this.monthTitle = textView;
        this.dayTitle = textView2;
    }
}
