package com.melvedor.drarolio.chat.data

/**
 * Sums for the data source's retry delays.
 */
internal object RetryDelays {

    /** The smaller of the two delays, in ms. */
    fun minLong(first: Long, second: Long): Long = minOf(first, second)
}
