package com.melvedor.drarolio.ui.profile

import android.view.View
import app.util.ClickUtils

/** [ClickUtils.setClickListener] for a click handler that does not need the clicked view (the note tab's add buttons). */
internal fun ClickUtils.setClickListener(view: View, listener: () -> Unit) = setClickListener(view) { listener() }
