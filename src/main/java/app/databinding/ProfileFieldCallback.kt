package app.databinding

/**
 * The callback a profile field's binding runs when a view edit must be written back into the
 * field: the data-binding InverseBindingListener.
 */
typealias ProfileFieldCallback = androidx.databinding.InverseBindingListener
