/*
 * Gives the hosting activity's default ViewModel creation extras on demand; requireActivity throws
 * if the fragment is detached.
 */
package com.melvedor.drarolio.ui.tasks

import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProvider(private val fragment: TaskListFragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
