package app.flow.dispatch

import com.melvedor.drarolio.ui.widget.HCDatePicker

/** Opens the date picker dialog of [HCDatePicker]: its showDatePicker() under the name the callbacks call. */
fun HCDatePicker.showPicker() = showDatePicker()
