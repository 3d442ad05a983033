package com.melvedor.drarolio.ui.contacts

import com.melvedor.drarolio.ui.MainViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Events that change data several screens show (an invite sent, a status changed elsewhere); the contact lists reload on each. */
internal val MainViewModel.sharedEventsFlow: SharedFlow<Unit>
    get() = sharedEvents.asSharedFlow()
