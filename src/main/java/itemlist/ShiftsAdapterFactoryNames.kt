package itemlist

import java.time.format.DateTimeFormatter
import shiftfactory.ShiftsAdapterFactory

/** The formatter the shift summary rows show their times with. */
internal val ShiftsAdapterFactory.actor: DateTimeFormatter get() = dateTimeFormatter
