package com.melvedor.drarolio.ui.profile

import events.Event

/** The event's content the first time it is read, null once it has been handled. */
internal fun <T> Event<T>.consume(): T? = getContentIfNotHandled()
