package com.melvedor.drarolio.databinding

/** The binding of R.layout.activity_message_template_list: the tree holds it as [app.databinding.MessageTemplateListBinding]. */
typealias ActivityMessageTemplateListBinding = app.databinding.MessageTemplateListBinding
