package com.melvedor.drarolio.ui.tasks

/**
 * Activity's default factory, matching the activity-scoped store and creation extras.
 */
class ActivityViewModelFactoryProvider(private val fragment: TaskListFragment) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
