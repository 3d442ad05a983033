package com.melvedor.drarolio.notification.data

import logging.Logger

/** Logs an error message with its attributes and no throwable. */
internal fun Logger.error(message: String, attributes: Map<String, Any?>) = error(message, null, attributes)
