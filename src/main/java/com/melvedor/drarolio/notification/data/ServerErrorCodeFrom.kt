package com.melvedor.drarolio.notification.data

import com.melvedor.drarolio.common.errors.ServerErrorCode

/** The code the notification service sent, or UNKNOWN for one this app does not know. */
internal fun ServerErrorCode.Companion.from(code: String): ServerErrorCode = fromServerValue(code)
