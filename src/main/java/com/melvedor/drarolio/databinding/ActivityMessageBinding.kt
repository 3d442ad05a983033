package com.melvedor.drarolio.databinding

/** The binding of R.layout.activity_message: the tree holds it as [app.databinding.MessageActivityBinding]. */
typealias ActivityMessageBinding = app.databinding.MessageActivityBinding
