package com.melvedor.drarolio.databinding

/** The binding of R.layout.activity_task: the tree holds it as [app.databinding.AppBarBinding]. */
typealias ActivityTaskBinding = app.databinding.AppBarBinding
