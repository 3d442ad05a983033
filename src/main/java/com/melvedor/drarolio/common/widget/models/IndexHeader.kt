/*
 * Represents a header row keyed by its rawValue, with an id fixed at RecyclerView.NO_ID for every
 * instance. Both diff identity and equality reduce to the rawValue text.
 */
package com.melvedor.drarolio.common.widget.models

import androidx.recyclerview.widget.RecyclerView
import app.model.DiffableItem
import app.models.IdMapper
import app.drarolio.telemetry.NetworkUtils

class IndexHeader(val rawValue: String) : IdMapper {
    /**
     * Every header has this same id, so comparing it in equals and hashCode never separates two
     * headers; rawValue decides alone.
     */
    val id = RecyclerView.NO_ID

    override fun isTheSame(other: DiffableItem) = other === this || (other is IndexHeader && other.rawValue == rawValue)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndexHeader) return false

        val indexHeader = other

        if (this.rawValue != indexHeader.rawValue) return false
        if (this.id != indexHeader.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rawValue.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String = "IndexHeader(rawValue=$rawValue, id=$id)"

    override fun toId(visitor: NetworkUtils) = 2131558837
}
