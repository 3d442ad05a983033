package com.melvedor.drarolio.utils.extensions

/** Turns a `when` statement into an expression, so the compiler requires every case to be covered. */
val <T> T.exhaustive: T get() = this
