package mapping

import updateinfo.ProfileItem
import updateinfo.SiteItem

/** The update notice as the rows it puts at the head of the update reminder's list: itself alone. */
fun SiteItem.toDomain(): List<ProfileItem> = listOf(this)
