package com.melvedor.drarolio.ui.home

import android.os.Bundle
import androidx.core.os.bundleOf
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

// What the status preference sheet is sent on by.

/**
 * The status sheets' navigation events ([MainViewModel.statusSheetEvents]); the sheets that follow the self user's
 * status instead import com.melvedor.drarolio.ui.navigationEventsFlow.
 */
internal val MainViewModel.navigationEventsFlow: SharedFlow<NavigationEvent> get() = statusSheetEvents.asSharedFlow()

/**
 * The arguments of the status update screen: the chosen reset options and the status to switch to, under the keys
 * the status sheets read them by.
 */
internal fun updateStatusArgumentsBundle(selectedOptions: List<WorkStatusResetOption>, statusChoices: List<StatusChoices>): Bundle =
    bundleOf(
        "melvedor:bunle-key:reset-options" to ArrayList(selectedOptions),
        "melvedor:bunle-key:status-to-update-to" to statusChoices.firstOrNull(),
    )
