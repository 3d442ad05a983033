package com.melvedor.drarolio.search.data

import com.melvedor.drarolio.common.prefs.PreferenceStore
import logging.Logger

/**
 * Member search of the directory: the data source the search pages are read from, the store that
 * knows the signed-in user, and the logger the paging sources write to.
 */
class SearchRepository internal constructor(
    @JvmField internal val dataSource: SearchDataSource,
    @JvmField val preferenceStore: PreferenceStore,
    @JvmField val logger: Logger,
)
