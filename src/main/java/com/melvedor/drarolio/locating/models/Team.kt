/*
 * Parcelable team holding an id, a name and its member users, also implementing DiffableItem.
 */
package com.melvedor.drarolio.locating.models

import android.os.Parcelable
import app.model.DiffableItem
import com.melvedor.drarolio.users.models.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class Team(
    val id: Int,
    val name: String,
    val members: List<User>
) : Parcelable, DiffableItem {
    /**
     * The empty companion gives other code a Team.Companion to hang extension functions on.
     */
    companion object
}
