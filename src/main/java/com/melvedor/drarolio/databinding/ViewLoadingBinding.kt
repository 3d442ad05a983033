package com.melvedor.drarolio.databinding

/** The binding of R.layout.view_loading: the tree holds it as [app.databinding.ProgressBinding]. */
typealias ViewLoadingBinding = app.databinding.ProgressBinding
