package shiftitems

import shiftfactory.ShiftsAdapterFactory

/** A row of the user's schedule list (itemlist.ItemListAdapter): a day header or a shift. */
interface ShiftListItem : app.shift.ShiftListItem {

    /** The layout id the row is drawn with, which is also its view type. */
    fun getViewType(factory: ShiftsAdapterFactory): Int
}
