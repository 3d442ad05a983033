package items

import app.model.ApiError
import app.model.IdText

/**
 * A site row of the item lists: its text and, when the site is in error, the error to show
 * (PriceRowBinding resolves both with the row's resources).
 */
class SiteItem(
    @JvmField val text: IdText?,
    @JvmField val error: ApiError?,
)
