/*
 * Abstract base for a department calendar binding: it holds the included calendar and header
 * toolbar bindings plus the current viewModel and date, and leaves setDate and setViewModel to a
 * concrete subclass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;


import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM;

public abstract class DepartmentCalendarBinding6 extends ViewDataBinding {

    public final DepartmentCalendarBinding4 calendar;
    public final ToolbarPrimaryBinding header;

    public DepartmentCalendarVM viewModel;
    public String date;

    public DepartmentCalendarBinding6(DataBindingComponent dataBindingComponent, View view, DepartmentCalendarBinding4 departmentCalendarBinding4, ToolbarPrimaryBinding toolbarPrimaryBinding) {
        // Two local observer slots are reserved for the subclass's registrations.
        super(dataBindingComponent, view, 2);
        this.calendar = departmentCalendarBinding4;
        this.header = toolbarPrimaryBinding;
    }

    public abstract void setDate(String str);

    public abstract void setViewModel(DepartmentCalendarVM departmentCalendarVM);
}
