package com.melvedor.drarolio.ui.home.chat.message

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.MultiViewAdapter

/**
 * The message list's adapter followed by [footer], the app's load-state row, which follows the
 * append state (PagingDataAdapter.withLoadStateFooter under its minified name).
 */
internal fun <T : Any, VH : RecyclerView.ViewHolder> PagingDataAdapter<T, VH>.j(footer: MultiViewAdapter): ConcatAdapter {
    addLoadStateListener { loadStates -> footer.setLoadState(loadStates.append) }
    return ConcatAdapter(this, footer)
}
