/*
 * Suspends collecting the view model's action events, each passed through a SwitchedFlow wrapping
 * a fragment-bound EditProfileStateCollector.
 */
package com.melvedor.drarolio.ui.profile

import app.flow2.EditProfileStateCollector
import app.auth.query.FlowMapper as SwitchedFlow

internal suspend fun EditProfileFragment.collectActionEvents() {
    val delegate = EditProfileStateCollector(this@collectActionEvents, 0)
    viewModel.actionEventsFlow.collect(SwitchedFlow(delegate, 15))
}
