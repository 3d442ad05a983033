package com.melvedor.drarolio.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether a bottom sheet is showing over the home screen; starts hidden.
 */
class BottomSheetVisibility {
    private val visible = MutableStateFlow(false)

    var isVisible: Boolean
        get() = visible.value
        set(value) {
            visible.value = value
        }

    fun observe(): Flow<Boolean> = visible.asStateFlow()
}
