package rows

import app.model.DiffableItem
import app.settings.rows.ItemFactory
import app.settings.rows.SettingsItem
import com.melvedor.drarolio.users.models.WorkStatus

/**
 * The work-status row of the settings list: the user's [workStatus] and its [subtitle] (the user's own status text;
 * MultiItemHolder shows the status's own text when it is empty). Its view type 11 is the titled two-line row
 * (MultiItemHolder's kind 13), and its id 3 places it after the region row (SettingsType.STATUS).
 */
data class WorkStatusItem(
    val workStatus: WorkStatus,
    val subtitle: String,
    override val id: Int = 3
) : SettingsItem() {
    override fun viewType(factory: ItemFactory) = 11

    /** The status and its text are ignored, so a changed status still matches by id. */
    override fun isTheSame(other: DiffableItem): Boolean = this === other || other is WorkStatusItem && other.id == id
}
