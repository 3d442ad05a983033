package com.melvedor.drarolio.ui.templatemessage

import kotlinx.coroutines.flow.FlowCollector

/** Sets the submitting flag when collection starts. */
internal suspend fun FlowCollector<Unit>.setSubmittingTrue(vm: MessageTemplateVM) {
    // Writes the view model's flow directly; nothing is emitted to this collector.
    vm.isSubmittingFlow.value = true
}
