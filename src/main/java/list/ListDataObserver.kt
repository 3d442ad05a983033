package list

import androidx.recyclerview.widget.RecyclerView

/** An observer of a list adapter's data changes (what the adapter-changes flow registers). */
typealias ListDataObserver = RecyclerView.AdapterDataObserver
