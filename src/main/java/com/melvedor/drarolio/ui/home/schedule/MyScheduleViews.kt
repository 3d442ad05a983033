/*
 * Each property is a getter that returns the calendar binding's own view unchanged, so the
 * fragment and the binding always share the same view objects.
 */
package com.melvedor.drarolio.ui.home.schedule

import android.widget.ImageButton
import android.widget.TextView
import app.databinding.CalendarBinding
import com.google.android.material.button.MaterialButton

// The schedule calendar's views (fragment_my_schedule) under the names MyScheduleFragment uses.
internal val CalendarBinding.tvCurrentMonth: TextView get() = monthTitle
/**
 * Next-month and previous-month arrows map straight to nextButton and previousButton, unlike the
 * department calendar's swapped names.
 */
internal val CalendarBinding.btnArrowNextMonth: ImageButton get() = nextButton
internal val CalendarBinding.btnArrowPrevMonth: ImageButton get() = previousButton
internal val CalendarBinding.btnShowToday: MaterialButton get() = todayButton
