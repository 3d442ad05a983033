package app.settings.rows

import app.model.DiffableItem

/**
 * A row of the settings list. Each row has a fixed [id] and picks its view type through the
 * [ItemFactory] it is given.
 */
abstract class SettingsItem : DiffableItem {
    abstract val id: Int

    abstract fun viewType(factory: ItemFactory): Int

    /**
     * The adapter uses stable ids, so the row's fixed id serves as its stable id.
     */
    fun stableId(): Long = id.toLong()
}
