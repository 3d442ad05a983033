package com.melvedor.drarolio.ui.tasks;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.view.menu.n_2;
import androidx.lifecycle.ViewModelKt;

import com.melvedor.drarolio.R;

import dd.A_2;

/**
 * Action mode for bulk task selection. When the mode closes, selection is turned off in the view
 * model.
 */
public final class TaskActionModeCallback implements m.a_2 {

    public final TaskListFragment fragment;

    public TaskActionModeCallback(TaskListFragment taskListFragment) {
        this.fragment = taskListFragment;
    }

    @Override
    public final void b(m.b_2 mode) {

        TaskListFragment taskListFragment = this.fragment;
        taskListFragment.getViewModel().setSelectionEnabled(false);
    }

    @Override
    public final boolean e(m.b_2 mode, Menu menu) {
        return false;
    }

    @Override
    public final boolean l(m.b_2 mode, n_2 menuBuilder) {

        MenuInflater menuInflater = this.fragment.requireActivity().getMenuInflater();
        menuInflater.inflate(R.menu.actionmode_menu, menuBuilder);
        return true;
    }

    @Override
    public final boolean n(m.b_2 mode, MenuItem menuItem) {

        // A null item gives null, so the delete check fails and false is returned.
        Integer valueOf = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;

        if (valueOf != null && valueOf.intValue() == R.id.menu_delete) {
            TaskListFragment taskListFragment = this.fragment;
            TaskListVM viewModel = taskListFragment.getViewModel();
            viewModel.getClass();

            // Deletion acts on the tasks already chosen in the view model, not on anything carried
            // by the menu item.
            A_2.m(ViewModelKt.getViewModelScope(viewModel), null, null, new TaskListVM$deleteChosenTasks$1(viewModel, null), 3);
            return true;
        }
        return false;
    }
}
