package app.util

import app.errors.rethrowIfFatal

/** Rethrows [throwable] when it is fatal; anything else returns normally (as FocusAndParseHelpers.handleThrowable). */
fun handleThrowable(throwable: Throwable) = throwable.rethrowIfFatal()
