package com.melvedor.drarolio.ui.oncall.department

/** The steps of a department use case: loading, then its content or an error message. */
sealed class LoadingState {
    sealed class LoadingSate<out T> {
        data object Loading : LoadingSate<Nothing>()
        data class Content<out T>(val value: T) : LoadingSate<T>()
        data class Error(val error: String) : LoadingSate<Nothing>()
    }
}
