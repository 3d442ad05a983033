package app.shifts

import java.time.format.DateTimeFormatter

/**
 * Handed to the schedule's shift rows when they report their view type (ItemListAdapter's
 * getItemViewType). The fragment component builds it with the graph's HH:mm formatter (provider 84).
 */
class ShiftsAdapterFactory(@JvmField val dateTimeFormatter: DateTimeFormatter)
