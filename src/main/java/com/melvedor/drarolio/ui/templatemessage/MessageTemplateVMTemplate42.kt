package com.melvedor.drarolio.ui.templatemessage

import kotlinx.coroutines.flow.FlowCollector

/** Clears the submitting flag when collection completes. */
internal suspend fun FlowCollector<Unit>.setSubmittingFalse(vm: MessageTemplateVM) {
    // Resets the flag set by setSubmittingTrue; nothing is emitted downstream.
    vm.isSubmittingFlow.value = false
}
