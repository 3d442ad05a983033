package com.melvedor.drarolio.notification.workers

import logging.Logger

/** Info line under the short name the workers use. */
internal fun Logger.i(message: String) = info(message)

/** Warning line under the short name the workers use. */
internal fun Logger.w(message: String) = warning(message)

/** Error line with its throwable, under the short name the workers use. */
internal fun Logger.e(t: Throwable, message: String) = error(t, message)
