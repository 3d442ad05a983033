package com.melvedor.drarolio.ui.profile

import app.login.auth.AuthBridge

internal suspend fun SendPageDF.onSmsRequested() {
    // Nothing is sent without a session id, even if a role id exists.
    AuthBridge(this).sessionId?.let { userId ->
        sendSMS(userId, viewModel.pageAddress)
    }
}

/** The send button's SMS path, under the name the send-page action handler calls. */
internal suspend fun SendPageDF.sendSms() = onSmsRequested()
