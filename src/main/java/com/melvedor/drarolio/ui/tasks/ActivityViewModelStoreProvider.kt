package com.melvedor.drarolio.ui.tasks

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

// Supplies the host activity's ViewModelStore for activity-scoped view models
class ActivityViewModelStoreProvider(val fragment: CompletedTaskListFragment) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
