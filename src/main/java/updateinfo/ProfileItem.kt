package updateinfo

import app.model.ApiError as Text
import app.model.SimpleText

/**
 * A row of the update reminder's list: one feature of the latest app version, with its title and its
 * text, resolved where resources are at hand.
 */
open class ProfileItem(val title: Text, val text: Text) {

    /** A feature row with the title and body the feature flag supplies as plain strings. */
    constructor(title: String, text: String) : this(SimpleText(title), SimpleText(text))
}
