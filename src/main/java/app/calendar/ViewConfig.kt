/*
 * Groups the layout resources for day cells, month headers and footers, plus an optional month
 * view class name.
 */
package app.calendar

import androidx.annotation.LayoutRes

data class ViewConfig(
    @LayoutRes val dayViewRes: Int,
    @LayoutRes val monthHeaderRes: Int,
    @LayoutRes val monthFooterRes: Int,
    val monthViewClass: String?
)
