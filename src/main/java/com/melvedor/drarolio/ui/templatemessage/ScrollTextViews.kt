package com.melvedor.drarolio.ui.templatemessage

import androidx.core.widget.NestedScrollView
import app.databinding.ScrollTextBinding
import app.databinding.MessageTemplateItemBinding
import com.google.android.material.button.MaterialButton

/** The instructions' scroll view, under the name the instructions step uses. */
internal val ScrollTextBinding.nsv: NestedScrollView
    get() = scrollView

/** The empty template list's action button, under the name the list screen uses. */
internal val MessageTemplateItemBinding.btnAction: MaterialButton
    get() = button
