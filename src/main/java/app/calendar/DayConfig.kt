/*
 * Bundles a day cell's size, layout resource and the binder DayBinder uses.
 */
package app.calendar

import androidx.annotation.LayoutRes
import sizing.CellSize

data class DayConfig(
    val size: CellSize,
    @LayoutRes val dayViewRes: Int,
    val viewBinder: IncludedLayouts
)
