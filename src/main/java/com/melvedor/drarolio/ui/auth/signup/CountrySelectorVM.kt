/*
 * Holds the region-saving use case and exposes two shared flows as read-only views of private
 * mutable ones. CountrySelectorDF collects signalFlow to close itself.
 */
package com.melvedor.drarolio.ui.auth.signup

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import usecases.SaveUserRegionUseCase

/**
 * Country selection view model.
 *
 * @constructor Called by the [CountrySelectorDF]'s [viewModels] delegate.
 */
@HiltViewModel
class CountrySelectorVM @Inject constructor(
    private val saveUserRegionUseCase: SaveUserRegionUseCase,
) : ViewModel() {
    /**
     * With no replay or buffer, emit suspends until collectors receive the value, and a value
     * emitted with no collector is lost.
     */
    private val eventChannel = MutableSharedFlow<SignUpGateEvent>()
    private val signalChannel = MutableSharedFlow<Unit>()
    val eventFlow = eventChannel.asSharedFlow()
    val signalFlow = signalChannel.asSharedFlow()
}
