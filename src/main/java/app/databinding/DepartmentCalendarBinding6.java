package app.databinding;

import android.view.View;

import binding.BaseBinding;
import binding.BindingComponent;

import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM;

/**
 * Abstract base composing an included calendar binding and a toolbar header. It holds viewModel
 * and date for the subclass setters to fill.
 */
public abstract class DepartmentCalendarBinding6 extends BaseBinding {

    public final DepartmentCalendarBinding4 calendar;
    public final ToolbarPrimaryBinding header;

    public DepartmentCalendarVM viewModel;
    public String date;

    public DepartmentCalendarBinding6(BindingComponent dataBindingComponent, View view, DepartmentCalendarBinding4 departmentCalendarBinding4, ToolbarPrimaryBinding toolbarPrimaryBinding) {
        super(2, view, dataBindingComponent);
        this.calendar = departmentCalendarBinding4;
        this.header = toolbarPrimaryBinding;
    }

    public abstract void setDate(String str);

    public abstract void setViewModel(DepartmentCalendarVM departmentCalendarVM);
}
