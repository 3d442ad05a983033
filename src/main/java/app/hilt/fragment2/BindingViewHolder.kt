package app.hilt.fragment2

/** A list row's view holder that keeps the row's binding. */
typealias BindingViewHolder = app.ui.base.BindingViewHolder
