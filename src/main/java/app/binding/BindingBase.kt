package app.binding

import androidx.databinding.ViewDataBinding

/**
 * The generated binding a list delegate creates and binds.
 */
typealias BindingBase = ViewDataBinding
