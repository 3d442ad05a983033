package pager

// The base of the pagers that show one fragment per page: viewpager2's FragmentStateAdapter.
typealias PagerAdapterBase = androidx.viewpager2.adapter.FragmentStateAdapter
