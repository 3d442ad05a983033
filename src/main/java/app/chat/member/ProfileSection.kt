/*
 * Groups a section's profile fields, typed as BaseObservable, under an id, a section id and a
 * label; accept passes the section to the visitor's section method, and isTheSame matches sections
 * by id.
 */
package app.chat.member

import androidx.databinding.BaseObservable
import app.model.DiffableItem
import app.visitor.InviteVisitor
import app.visitor.Visitable

data class ProfileSection(
    val id: String,
    val sectionId: String,
    val label: String?,
    val profileFields: List<BaseObservable>,
    val isViewMode: Boolean,
) : Visitable {
    override fun accept(visitor: InviteVisitor): Int {
        return visitor.visitProfileSection(this)
    }
    
    override fun isTheSame(other: DiffableItem): Boolean {
        return this === other || (other is ProfileSection && other.id == id)
    }
}
