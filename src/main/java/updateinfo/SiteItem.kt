package updateinfo

import app.model.ApiError as Text

/**
 * The update notice heading the update reminder's list: why the app must be updated, and when.
 */
class SiteItem(title: Text, text: Text) : ProfileItem(title, text)
