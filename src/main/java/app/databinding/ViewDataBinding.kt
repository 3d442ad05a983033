package app.databinding

/** The data-binding base of the generated layout bindings. */
typealias ViewDataBinding = androidx.databinding.ViewDataBinding
