package com.melvedor.drarolio.users

import logging.Logger

/** Logs [t] as an error together with a [message] that says what failed. */
internal fun Logger.logError(t: Throwable, message: String) = error(t, message)
