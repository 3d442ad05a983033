/*
 * An observable role that can be bound in the UI and diffed by id. It carries a pager number, a
 * RoleDuration and an optional assigned user. The favorite flag is exposed through a bindable
 * property, while equality reads a separate fixed field.
 */
package app.models.roster

import binding.bindable
import androidx.databinding.BaseObservable
import app.model.DiffableItem
import com.melvedor.drarolio.users.models.User

class Role(
    val id: Int,
    val name: String,
    val pagerNumber: String?,
    val duration: RoleDuration,
    val user: User?
) : BaseObservable(), IdLookup {
    /**
     * This field is always false and is the only favorite flag that equals, hashCode and toString
     * read.
     */
    val _isFavorite: Boolean = false

    /**
     * Every role returns the same constant, whatever visitor is passed.
     */
    override fun lookupId(visitor: Visitor): Int? = 2131558632

    /**
     * The bindable delegate holds this property with an initial value of false. Because it is left
     * out of equals, toggling it does not make areContentsTheSame return false.
     */
    var isFavorite: Boolean by bindable(false, 34)

    override fun areContentsTheSame(other: DiffableItem): Boolean {
        return other is Role && equals(other)
    }

    override fun isTheSame(other: DiffableItem): Boolean {
        // Role identity is the id alone, while areContentsTheSame also compares the duration, the
        // user and the other fields.
        return this === other || other is Role && other.id == id
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Role) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (pagerNumber != other.pagerNumber) return false
        if (duration != other.duration) return false
        if (user != other.user) return false
        if (_isFavorite != other._isFavorite) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + (pagerNumber?.hashCode() ?: 0)
        result = 31 * result + duration.hashCode()
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + _isFavorite.hashCode()
        return result
    }

    override fun toString(): String {
        return "Role(id=$id, name=$name, pagerNumber=$pagerNumber, duration=$duration, user=$user, _isFavorite=$_isFavorite)"
    }
}
