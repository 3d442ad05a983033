/*
 * Drives the contextual action bar shown while tasks are being selected in the task list. Creating
 * the mode inflates the action mode menu, the delete item removes the chosen tasks through the
 * view model, and ending the mode in any way turns selection off.
 */
package com.melvedor.drarolio.ui.tasks;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.lifecycle.ViewModelKt;

import com.melvedor.drarolio.R;


public final class TaskActionModeCallback implements ActionMode.Callback {

    public final TaskListFragment fragment;

    public TaskActionModeCallback(TaskListFragment taskListFragment) {
        this.fragment = taskListFragment;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {

        TaskListFragment taskListFragment = this.fragment;
        taskListFragment.getViewModel().setSelectionEnabled(false);
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false means the menu is not changed when the mode is prepared.
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menuBuilder) {

        MenuInflater menuInflater = this.fragment.requireActivity().getMenuInflater();
        menuInflater.inflate(R.menu.actionmode_menu, menuBuilder);
        return true;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {

        // A null item yields a null id and falls through to false.
        Integer valueOf = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;

        if (valueOf != null && valueOf.intValue() == R.id.menu_delete) {
            TaskListFragment taskListFragment = this.fragment;
            TaskListVM viewModel = taskListFragment.getViewModel();
            viewModel.getClass();

            viewModel.deleteChosenTasks();
            // The mode is not finished here, so it stays open until it is closed some other way.
            return true;
        }
        return false;
    }
}
