package app.address.handlers

import app.flow.mapping.InviteOptionsModel

/**
 * Accept reports StateMarker.first and decline reports StateMarker.second to one callback.
 */
private class ConfirmListener(internal val callback: (StateMarker) -> Unit) : InviteOptionsModel {
    override fun onAccept() = callback.invoke(StateMarker.first)
    override fun onDecline() = callback.invoke(StateMarker.second)
}
