/*
 * Holds a department calendar's views, a recycler list and month and year labels, with two
 * variables, a CalendarDay and a DepartmentCalendarVM. Each variable has an abstract setter that a
 * subclass implements.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM;
import com.melvedor.drarolio.ui.widget.NoTouchRecyclerView;

import calendar.CalendarDay;

public abstract class DepartmentCalendarBinding extends ViewDataBinding {
   public final NoTouchRecyclerView calendarList;
   public CalendarDay dayList;
   public DepartmentCalendarVM viewModel;
   public final TextView monthLabel;
   public final TextView yearLabel;

   public DepartmentCalendarBinding(DataBindingComponent bindingComponent, View root, NoTouchRecyclerView calendarList, TextView monthLabel, TextView yearLabel) {
      // Zero reserves no observable slots for watched fields.
      super(bindingComponent, root, 0);
      this.calendarList = calendarList;
      this.monthLabel = monthLabel;
      this.yearLabel = yearLabel;
   }

   public abstract void setDayList(CalendarDay dayList);

   public abstract void setViewModel(DepartmentCalendarVM viewModel);
}
