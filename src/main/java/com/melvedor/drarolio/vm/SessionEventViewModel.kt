/*
 * Turns socket lifecycle callbacks into hot event streams. Each on* method logs a line and
 * launches a coroutine that emits Unit into its own shared flow. These flows have no replay and no
 * buffer, so an event reaches only collectors subscribed at that moment. A late subscriber never
 * sees past events.
 */
package com.melvedor.drarolio.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logging.AppLog

/**
 * This base class provides shared flows for socket events.
 */
open class SessionEventViewModel : ViewModel() {

    /**
     * With default settings, emit suspends until every current subscriber has taken the value.
     * Launching it keeps the on* callers non-suspending.
     */
    private val mutableConnectEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val connectEvents: SharedFlow<Unit> = mutableConnectEvents.asSharedFlow()

    private val mutableDisconnectEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val disconnectEvents: SharedFlow<Unit> = mutableDisconnectEvents.asSharedFlow()

    private val connectErrorEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    private val mutableReconnectingEvents: MutableSharedFlow<Unit> = MutableSharedFlow()
    val reconnectingEvents: SharedFlow<Unit> = mutableReconnectingEvents.asSharedFlow()

    init {
        // An extra shared flow is created here and never kept.
        MutableSharedFlow<Unit>()
    }

    fun onConnect() {
        // The log prefix uses the object's toString, which tells apart messages from different
        // ViewModel instances.
        AppLog.i("[${this@SessionEventViewModel}] Socket connected...")
        // Because the coroutine runs in viewModelScope, pending emissions are cancelled once the
        // ViewModel is cleared.
        viewModelScope.launch { mutableConnectEvents.emit(Unit) }
    }

    fun onConnectError() {
        AppLog.e("[${this@SessionEventViewModel}] Socket connection failed...")
        viewModelScope.launch { connectErrorEvents.emit(Unit) }
    }

    fun onDisconnect() {
        AppLog.i("[${this@SessionEventViewModel}] Socket disconnected...")
        viewModelScope.launch { mutableDisconnectEvents.emit(Unit) }
    }

    fun onReconnecting() {
        AppLog.i("[${this@SessionEventViewModel}] Socket reconnecting...")
        viewModelScope.launch { mutableReconnectingEvents.emit(Unit) }
    }
}
