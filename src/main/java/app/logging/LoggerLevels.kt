package app.logging

import logging.Logger

// The level shorthands the home shell's handlers import from here, over logging.Logger.

/** Logs [message] at debug level. */
fun Logger.d(message: String) = debug(message)

/** Logs [message] at warning level. */
fun Logger.w(message: String) = warn(message)
