package app.settings.rows

import app.model.DiffableItem

/**
 * A row of the settings list: [id] keeps the row apart from the others (and is its stable id), [viewType] names the
 * layout or row code the adapter builds its holder for.
 */
abstract class SettingsItem : DiffableItem {
    abstract val id: Int

    abstract fun viewType(factory: ItemFactory): Int

    fun stableId(): Long = id.toLong()
}
