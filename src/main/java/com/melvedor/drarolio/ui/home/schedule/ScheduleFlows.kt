package com.melvedor.drarolio.ui.home.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/** The values of a read-only shared or state flow of the view model, as the schedule collects them. */
internal val <T> SharedFlow<T>.flow: Flow<T> get() = this
