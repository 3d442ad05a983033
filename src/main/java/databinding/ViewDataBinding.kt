package databinding

/** The data-binding runtime's [androidx.databinding.ViewDataBinding], under the package name the code imports. */
typealias ViewDataBinding = androidx.databinding.ViewDataBinding
