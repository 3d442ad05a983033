package com.melvedor.drarolio.ui.tasks

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

// Supplies the host activity's default creation extras for activity-scoped view models
class ActivityViewModelExtrasProvider(val fragment: CompletedTaskListFragment) :
    Lambda<CreationExtras>(0), () -> CreationExtras {

    /**
     * This is read on each call, so it must run while the fragment is attached to its activity.
     */
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
