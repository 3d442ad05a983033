package shifts

import app.models.roster.Timestamped

/** A row of the user's schedule list under the name the list holders import: [calendar.ItemState]. */
typealias ItemState = calendar.ItemState

/** The paged shift (or empty day) the row shows. */
val calendar.ItemState.timestamped: Timestamped
    get() = item
