package app.model

/**
 * Both checks default to equals, so unless overridden, an item whose content changes is treated as
 * a different entity.
 */
interface DiffableItem {
    /**
     * Checks whether two items represent the same entity.
     */
    fun isTheSame(other: DiffableItem): Boolean = this == other

    /**
     * Checks whether this item has the same content as another item that represents the same entity.
     */
    fun areContentsTheSame(other: DiffableItem): Boolean = this == other
}
