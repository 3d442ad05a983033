/*
 * Maps the two-option invite model's clicks to contact actions: the first option accepts and the
 * second declines, and each result goes to the supplied callback.
 */
package app.address.handlers

import app.flow.mapping.InviteOptionsModel

class ConfirmListener(val callback: (ContactAction) -> Unit) : InviteOptionsModel {
    override fun onFirstOptionClick() = onAccept()
    override fun onSecondOptionClick() = onDecline()
    fun onAccept() = callback.invoke(StateMarker.first)
    fun onDecline() = callback.invoke(StateMarker.second)
}
