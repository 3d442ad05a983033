package com.melvedor.drarolio.ui.settings.status.dialog

import app.databinding.ToggleButtonBinding5
import com.melvedor.drarolio.ui.widget.ToggleImageButton
import events.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

// What the unavailability period picker reads its layout and events by.

/** The toggle button of a reset option panel. */
internal val ToggleButtonBinding5.toggle: ToggleImageButton get() = toggleButton

/** Runs [action] with each period the picker reports (an event's content, once); other events are passed over. */
internal fun Flow<Any>.onEachEvent(action: suspend (UnavailabilityPeriod) -> Unit): Flow<Any> =
    onEach { event -> ((event as? Event<*>)?.takeIf { it.peekContent() is UnavailabilityPeriod }?.getContentIfNotHandled() as? UnavailabilityPeriod)?.let { action(it) } }
