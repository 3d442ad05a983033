package com.melvedor.drarolio.utils.extensions

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.util.findNavController
import com.melvedor.drarolio.R

/**
 * View model shared by the destinations of the navigation graph [navGraphId] (the escalation
 * graph unless another is named), made by an assisted-injection [create]. The graph's back-stack
 * entry is looked up on first use, so the graph must be on the back stack by then.
 */
inline fun <reified VM : ViewModel> Fragment.assistedNavGraphViewModel(
    @IdRes navGraphId: Int = R.id.escalation_graph,
    crossinline create: () -> VM
): Lazy<VM> {
    val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    return createViewModelLazy(
        VM::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelCreationExtras },
        { viewModelFactory { initializer { create() } } }
    )
}
