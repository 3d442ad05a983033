/*
 * Handles toolbar clicks in the department calendar screen, where only the export schedule item
 * does anything. It turns the view model's loading state on, launches the schedule download in the
 * view model's scope and attaches a completion handler to that job.
 */
package com.melvedor.drarolio.ui.oncall.department;

import app.callback.ActionHandler;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.KProperty;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelKt;

import com.melvedor.drarolio.R;
import com.melvedor.drarolio.common.types.DepartmentId;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Lazy;

public final class DepartmentCalendarMenuListener implements Toolbar.OnMenuItemClickListener {

    public final DepartmentCalendarActivity activity;

    public DepartmentCalendarMenuListener(DepartmentCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {

        DepartmentCalendarActivity activity = this.activity;
        if (menuItem.getItemId() == R.id.export_schedule_menu_item) {

            DepartmentCalendarVM viewModel = activity.getViewModel();
            // The activity's role id is the department id that the download receives.
            int departmentId = activity.getRoleId();
            MutableStateFlow mutableFlowState = viewModel.getLoadingState();

            Boolean bool = Boolean.TRUE;

            mutableFlowState.getClass();
            // Loading is set before the launch, so it is already on when the download starts.
            mutableFlowState.setValue(bool);

            // invokeOnCompletion runs the handler once the job ends, whether it completed, failed
            // or was cancelled.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DepartmentCalendarVM$downloadDepartmentSchedule$1(viewModel, departmentId, null)).invokeOnCompletion(new ActionHandler(viewModel, 8));

            return true;
        }
        return false;
    }
}
