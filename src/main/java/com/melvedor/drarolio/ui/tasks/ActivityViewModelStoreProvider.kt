/*
 * Two providers give a fragment its host activity's ViewModelStore, so view models kept there
 * outlive the fragment itself.
 */
package com.melvedor.drarolio.ui.tasks

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

// Supplies the host activity's ViewModelStore for activity-scoped view models
class ActivityViewModelStoreProvider(val fragment: CompletedTaskListFragment) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

class TaskListActivityViewModelStoreProvider(private val fragment: TaskListFragment) : () -> ViewModelStore {
    /**
     * Like the one above, this throws if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
