package app.binding

import androidx.databinding.ViewDataBinding

/**
 * The generated binding of a list row layout.
 */
typealias LayoutBinding = ViewDataBinding
