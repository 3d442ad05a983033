package com.melvedor.drarolio.databinding

/** The binding of R.layout.activity_message_template: the tree holds it as [app.databinding.MessageTemplateBinding]. */
typealias ActivityMessageTemplateBinding = app.databinding.MessageTemplateBinding
