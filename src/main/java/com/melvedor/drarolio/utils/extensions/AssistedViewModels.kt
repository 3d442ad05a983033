package com.melvedor.drarolio.utils.extensions

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/**
 * View model of this fragment made by an assisted-injection [create], which receives the saved state.
 */
inline fun <reified VM : ViewModel> Fragment.assistedViewModels(
    crossinline create: (SavedStateHandle) -> VM
): Lazy<VM> = viewModels { viewModelFactory { initializer { create(createSavedStateHandle()) } } }

/**
 * View model of this activity made by an assisted-injection [create], which receives the saved state.
 */
inline fun <reified VM : ViewModel> ComponentActivity.assistedViewModels(
    crossinline create: (SavedStateHandle) -> VM
): Lazy<VM> = viewModels { viewModelFactory { initializer { create(createSavedStateHandle()) } } }
