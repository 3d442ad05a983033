package com.melvedor.drarolio.ui.profile

/**
 * The edit screen's draggable address list as its drag callback reads it: a list adapter whose
 * current rows it reorders and submits again, whatever the row type.
 */
typealias CompositeAdapter = androidx.recyclerview.widget.ListAdapter<Any, *>
