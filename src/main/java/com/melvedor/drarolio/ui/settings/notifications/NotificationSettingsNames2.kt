package com.melvedor.drarolio.ui.settings.notifications

import app.databinding.WidgetBindingBase
import androidx.constraintlayout.widget.ConstraintLayout

// What the notification settings screen reads its options row by.

/** The options row's container, whose background the screen sets. */
internal val WidgetBindingBase.nestedBinding: ConstraintLayout get() = container
