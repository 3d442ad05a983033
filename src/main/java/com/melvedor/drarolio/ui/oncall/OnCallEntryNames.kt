package com.melvedor.drarolio.ui.oncall

import oncall.OnCallEntry

/** The pager number a page to the role goes to ([OnCallEntry.number], with its extension). */
internal val OnCallEntry.pagerNumber get() = number.toStringValue()
