/*
 * On a click, passes this row's escalation level to the adapter's onItemClick callback, and does
 * nothing when no callback is set.
 */
package com.melvedor.drarolio.ui.home.escalation.adapter

import android.view.View
import com.melvedor.drarolio.escalation.models.EscalationLevel

class EscalationLevelClickListener(private val adapter: EscalationLevelListAdapter, private val level: EscalationLevel) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onItemClick?.invoke(level)
    }
}
