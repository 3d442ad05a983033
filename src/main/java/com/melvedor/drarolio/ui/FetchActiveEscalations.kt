/*
 * Runs the escalations fetch inside updateGuard, posting the count as a loading event when
 * non-empty, otherwise an error event.
 */
package com.melvedor.drarolio.ui

import events.Event

suspend fun MainViewModel.fetchActiveEscalations() {
    updateGuard.execute {
        val escalations = fetchActiveEscalations.fetchActiveEscalations()
        when {
            escalations.isNotEmpty() -> loadingLiveData.value = Event(escalations.size)
            else -> errorLiveData.value = Event(Unit)
        }
    }
}
