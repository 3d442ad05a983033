package com.melvedor.drarolio.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * The number picker of the time picker layouts.
 */
class HCNumberPicker : NumberPicker {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
