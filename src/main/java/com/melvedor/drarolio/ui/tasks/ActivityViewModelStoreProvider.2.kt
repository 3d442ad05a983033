package com.melvedor.drarolio.ui.tasks

import androidx.lifecycle.ViewModelStore

/**
 * Activity-scoped store, so the view model outlives and is shared beyond this fragment.
 */
class ActivityViewModelStoreProvider(private val fragment: TaskListFragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
