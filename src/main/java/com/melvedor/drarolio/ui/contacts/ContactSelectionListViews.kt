package com.melvedor.drarolio.ui.contacts

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.ContactIndexBinding
import app.databinding.ProgressBinding

// The contact selection screen's views and view model under the names ContactSelectionListActivity uses.

/** The footer's progress, shown while the list is still empty. */
internal fun ProgressBinding.setEnabledState(empty: Boolean) = setLoading(empty)

/** Whether the confirm button is enabled (the binding's flag). */
internal var ContactIndexBinding.enabledState: Boolean?
    get() = mFlag
    set(value) = setFlag(value)

/** The view model made by the ViewModelProvider.Factory that [factoryProducer] supplies on each call. */
internal inline fun <reified VM : ViewModel> ComponentActivity.assistedViewModels(noinline factoryProducer: Function0<*>): Lazy<VM> =
    viewModels { factoryProducer() as ViewModelProvider.Factory }

