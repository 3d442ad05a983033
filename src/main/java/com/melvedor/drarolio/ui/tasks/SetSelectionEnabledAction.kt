/*
 * Wraps TaskListVM.setSelectionEnabled as a Boolean function value, forwarding each call
 * unchanged.
 */
package com.melvedor.drarolio.ui.tasks

class SetSelectionEnabledAction(private val receiver: TaskListVM) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        receiver.setSelectionEnabled(value)
    }
}
