/*
 * Resumes a suspended emit of ProfileAddressFlowCollector. When the awaited call completes,
 * invokeSuspend stores its result, sets the top bit of stateFlags, and calls collector.emit again
 * with a null value and this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melvedor.drarolio.ui.profile

import app.flow2.ProfileAddressFlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the emit call of a mapped flow in ProfileVM
class ProfileVMMap9Continuation(private val collector: ProfileAddressFlowCollector, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    private var result: Any? = null
    private var stateFlags = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
