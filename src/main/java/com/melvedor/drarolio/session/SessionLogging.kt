package com.melvedor.drarolio.session

import logging.Logger

/** Info-level log line of the socket handlers, the `i` beside the logger's `v`, `d` and `e`. */
internal fun Logger.i(message: String) = info(message)
