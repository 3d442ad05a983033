/*
 * Resumes a suspended emit on a MessageTemplateFlowCollector, saving the outcome and re-entering
 * emit with itself once it is marked as resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melvedor.drarolio.ui.templatemessage

import app.flow.dispatch.MessageTemplateFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that resumes the collector's `emit` for the fifth mapped flow in [MessageTemplateVM].
 */
internal class MessageTemplateVMSpecialMap5Continuation(
    private val collector: MessageTemplateFlowCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the top bit signals a resumption, and the low bits still hold the step to
        // continue from.
        label = label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
