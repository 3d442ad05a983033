package app.binding

/** Inflates a layout into its data binding: androidx's [androidx.databinding.DataBindingUtil]. */
typealias BindingInflater = androidx.databinding.DataBindingUtil
