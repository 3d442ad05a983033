package databinding

/** The binding of R.layout.view_busy_unavailable_banner: the tree holds it as [app.databinding.DetailsBindingBase]. */
typealias ViewBusyUnavailableBannerBinding = app.databinding.DetailsBindingBase
