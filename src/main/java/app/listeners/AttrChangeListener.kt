package app.listeners

/** The listener a two-way bound attribute tells of its changes: androidx's InverseBindingListener. */
typealias AttrChangeListener = androidx.databinding.InverseBindingListener
