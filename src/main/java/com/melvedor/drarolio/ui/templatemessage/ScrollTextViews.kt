package com.melvedor.drarolio.ui.templatemessage

import androidx.core.widget.NestedScrollView
import app.databinding.ScrollTextBinding

/** The instructions' scroll view, under the name the instructions step uses. */
internal val ScrollTextBinding.nsv: NestedScrollView
    get() = scrollView
