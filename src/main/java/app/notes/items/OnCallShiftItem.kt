package app.notes.items

import app.models.roster.RoleV2
import com.melvedor.drarolio.common.widget.models.ExpandableSectionHeader

/** An on-call row: the role [shift] on call today under its expandable header. */
data class OnCallShiftItem(
    val shift: RoleV2,
    val expandable: ExpandableSectionHeader,
)
