/*
 * Declares the views and two Boolean inputs of a schedule screen's binding. The view references
 * are fixed once at construction, and the inputs are set through abstract setters that a concrete
 * subclass implements.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.kizitonwose.calendarview.CalendarView;

public abstract class CalendarBinding extends ViewDataBinding {

	public static final int DEFAULT_MODE = 0;

	public Boolean selected;

	public Boolean enabled;

	public final ImageButton previousButton;

	public final ImageButton nextButton;

	public final MaterialButton todayButton;

	public final CalendarView calendarView;

	public final CardTextBinding2 headerBinding;

	public final RecyclerView eventList;

	public final TextView monthTitle;

	public abstract void setSelected(Boolean selected);

	public abstract void setEnabled(Boolean enabled);
	/**
	 * Inflates fragment_my_schedule with the default DataBindingComponent and returns it typed as
	 * this class. attachToRoot decides whether the inflated view is added to root.
	 */
	public static CalendarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) { return ViewDataBinding.<CalendarBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_my_schedule, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent()); }

	public CalendarBinding(DataBindingComponent _bindingComponent, View _root, ImageButton previousButton,
			ImageButton nextButton, MaterialButton todayButton, CalendarView calendarView,
			CardTextBinding2 headerBinding, RecyclerView eventList, TextView monthTitle) {
		// The 1 is the number of observable slots this binding reserves for onFieldChange().
		super(_bindingComponent, _root, 1);

		this.previousButton = previousButton;
		this.nextButton = nextButton;
		this.todayButton = todayButton;
		this.calendarView = calendarView;
		this.headerBinding = headerBinding;
		this.eventList = eventList;
		this.monthTitle = monthTitle;
	}
}
