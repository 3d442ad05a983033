/*
 * Two providers give a fragment its host activity's default view model factory, one for
 * CompletedTaskListFragment and one for TaskListFragment, so activity-scoped view models are built
 * by the activity's factory.
 */
package com.melvedor.drarolio.ui.tasks

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

// Supplies the host activity's default factory for activity-scoped view models
class ActivityViewModelFactoryProvider(val fragment: CompletedTaskListFragment) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    /**
     * requireActivity throws when the fragment is not attached, so this can only be called while
     * it is attached.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

class TaskListActivityViewModelFactoryProvider(private val fragment: TaskListFragment) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
