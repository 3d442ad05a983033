package com.melvedor.drarolio.databinding

/** The binding of R.layout.activity_task_list: the tree holds it as [app.databinding.AppBarBindingBase]. */
typealias ActivityTaskListBinding = app.databinding.AppBarBindingBase
