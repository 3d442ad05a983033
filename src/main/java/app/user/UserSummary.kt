package app.user

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** The row an info row binding shows (InfoRowBinding's user variable): an icon and the text of its label. */
data class UserSummary(@DrawableRes val iconRes: Int, @StringRes val labelRes: Int)
