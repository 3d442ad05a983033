package calendar

import app.models.roster.Timestamped

/** A row of the user's schedule list: the paged shift (or empty day) [item]. */
class ItemState(val item: Timestamped)
