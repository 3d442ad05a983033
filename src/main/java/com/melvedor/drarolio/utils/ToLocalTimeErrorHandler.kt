package com.melvedor.drarolio.utils

// Any failure while parsing yields the empty option value.
object ToLocalTimeErrorHandler : (Throwable) -> Any {
    /**
     * The throwable is never inspected, so every exception type maps to one result and its cause
     * is lost.
     */
    override fun invoke(throwable: Throwable): Any {
        return arrow.core.None
    }
}
