/*
 * Casts a view to TextView, giving null for any other kind of view so non-text views can be
 * dropped.
 */
package com.melvedor.drarolio.ui.common.viewholders

import android.view.View
import android.widget.TextView

private class CalendarMonthHeaderTextFilter: (View) -> TextView? {

    override fun invoke(view: View): TextView? {
        return view as? TextView
    }
}
