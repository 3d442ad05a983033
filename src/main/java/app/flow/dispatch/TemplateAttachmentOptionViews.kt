package app.flow.dispatch

import android.widget.TextView
import app.databinding.TemplateAttachmentOptionBinding
import com.melvedor.drarolio.templatemessage.TemplateAttachmentOption

/** The option a row of the attachment option list shows. */
var TemplateAttachmentOptionBinding.option: TemplateAttachmentOption?
    get() = mOption
    set(value) = setOption(value)

/** The row's only view: the option's title with its icon. */
val TemplateAttachmentOptionBinding.tvTitle: TextView
    get() = titleView
