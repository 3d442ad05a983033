package com.melvedor.drarolio.search.data

import androidx.paging.PagingSource
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.models.PaginationDirection
import com.melvedor.drarolio.common.types.OrganizationId
import logging.Logger
import arrow.core.merge as unwrapValue
import androidx.paging.PagingState
import app.user.mapUsers

class SearchPagingSource internal constructor(
    private val query: String,
    private val repository: SearchDataSource,
    private val logger: Logger,
    private val scope: OrganizationId
) : PagingSource<UserId, Any>() {
    private var items: List<Any>? = null

    companion object {
        /**
         * How Java callers (ProfileSearchAction) build a source: the constructor takes the [OrganizationId]
         * value class, which Java cannot pass, so [scope] comes as its raw id.
         */
        @JvmStatic
        @JvmName("create")
        internal fun create(query: String, repository: SearchDataSource, logger: Logger, scope: Int) =
            SearchPagingSource(query, repository, logger, OrganizationId(scope))
    }

    /**
     * Only LoadParams.Prepend pages backwards; LoadParams.Refresh and LoadParams.Append both search in the NEXT direction.
     */
    override suspend fun load(params: PagingSource.LoadParams<UserId>) = run {
        val cursor: PaginationDirection = when (params) {
            is PagingSource.LoadParams.Refresh, is PagingSource.LoadParams.Append -> PaginationDirection.NEXT
            is PagingSource.LoadParams.Prepend -> PaginationDirection.PREVIOUS
        }

        // A failure becomes LoadResult.Error holding a new Exception with only the error's message. On success
        // the pair's first and second go into LoadResult.Page's first and third arguments, and the middle one
        // is always null.
        val result = repository.searchMembers(query, params.key?.value, params.loadSize, cursor, scope).mapLeft {
            PagingSource.LoadResult.Error<UserId, Any>(Exception(it.message))
        }.map { it.mapUsers() }.map {
            PagingSource.LoadResult.Page<UserId, Any>(it.first, null, it.second)
        }.unwrapValue()

        result
    }

    override fun getRefreshKey(state: PagingState<UserId, Any>): UserId? {
        val refreshKey = state.anchorPosition?.let { anchorPosition ->
            val pages = state.pages
            // Page holding the anchor position; the first page when the anchor lies in the leading placeholders
            val page = if (pages.all { it.data.isEmpty() }) {
                null
            } else {
                // Example: with d = 2 and pages of sizes 3 and 4, anchor 6 gives index 4, which is
                // past the first page, so it resolves to the second page. Anchor 1 gives -1, which
                // resolves to the first page.
                var index = anchorPosition - state.d
                var pageIndex = 0
                // Stops at the last page, so an anchor past the end resolves to the last page.
                while (pageIndex < pages.lastIndex && index > pages[pageIndex].data.lastIndex) {
                    index -= pages[pageIndex].data.size
                    pageIndex++
                }
                if (index < 0) pages.first() else pages[pageIndex]
            }
            val prevKey = page?.prevKey
            logger.e("anchorPage prevKey: $prevKey")
            val nextKey = page?.nextKey
            logger.e("anchorPage nextKey: $nextKey")

            // The refresh key is the anchor page's nextKey. Its prevKey is only logged.
            page?.nextKey
        }

        logger.e("RefreshKey: $refreshKey")

        return refreshKey
    }

}

/**
 * The count of placeholders before the first loaded page. PagingState keeps it private (its own
 * closestPageToPosition reads it), so it is read from the state's field.
 */
private val PagingState<UserId, Any>.d: Int
    get() = PagingState::class.java.getDeclaredField("leadingPlaceholderCount").apply { isAccessible = true }.getInt(this)
