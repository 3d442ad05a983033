package com.melvedor.drarolio.locating.data

/** Pages the current user's shifts day by day from a start time. */
internal typealias LocatingPagingSource = MySchedulePagingSource
