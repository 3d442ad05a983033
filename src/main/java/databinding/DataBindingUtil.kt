package databinding

/** The data-binding runtime's [androidx.databinding.DataBindingUtil], under the package name the code imports. */
typealias DataBindingUtil = androidx.databinding.DataBindingUtil
