package binding

/** The data binding base class under the name the pin-lock callbacks use. */
typealias ViewDataBinding = androidx.databinding.ViewDataBinding
