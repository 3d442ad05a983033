package com.melvedor.drarolio.maintenance.ui

import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.databinding.ProgressBinding
import app.databinding.WebViewHolder

/** The root view of the maintenance page. */
internal val WebViewHolder.root: FrameLayout get() = container

/** Lets the loading indicator follow [owner]'s lifecycle. */
internal fun ProgressBinding.bind(owner: LifecycleOwner) {
    lifecycleOwner = owner
}
