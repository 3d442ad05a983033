package com.melvedor.drarolio.ui.contacts

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.MultiViewAdapter

/**
 * The contact lists' paging adapter between two load-state rows of the app's own kind (MultiViewAdapter's
 * load-state footer): the header follows the prepend state, the footer the append state.
 */
fun <T : Any, VH : RecyclerView.ViewHolder> PagingDataAdapter<T, VH>.withLoadStateHeaderAndFooter(
    header: MultiViewAdapter,
    footer: MultiViewAdapter,
): ConcatAdapter {
    addLoadStateListener { loadStates ->
        header.setLoadState(loadStates.prepend)
        footer.setLoadState(loadStates.append)
    }
    return ConcatAdapter(header, this, footer)
}
