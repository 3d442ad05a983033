/*
 * Represents one phone contact as a list item with an observable selected flag, supplying its
 * layout, its identity and a content comparison for diffing.
 */
package app.models

import android.net.Uri
import app.drarolio.telemetry.NetworkUtils
import app.model.DiffableItem
import binding.createItemBinding
import com.melvedor.drarolio.R
import androidx.databinding.BaseObservable

class PhoneContactItem(
  val id: Long,
  val name: String,
  val address: String,
  val avatar: Uri?
) : BaseObservable(), IdMapper {

  /**
   * Starts false; the flag is left out of equals and hashCode.
   */
  var selected by createItemBinding(false, 87)

  override fun toId(visitor: NetworkUtils): Int = R.layout.item_phone_contact

  /**
   * Items count as the same contact when their ids match, even if name, address or avatar changed.
   */
  override fun isTheSame(other: DiffableItem): Boolean = this === other || other is PhoneContactItem && other.id == id

  /**
   * Adds selected on top of equals, so toggling selection reports changed contents without
   * changing identity.
   */
  override fun areContentsTheSame(other: DiffableItem): Boolean = other is PhoneContactItem && other == this && other.selected == selected

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhoneContactItem) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (address != other.address) return false
    if (avatar != other.avatar) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + address.hashCode()
    return 31 * result + (avatar?.hashCode() ?: 0)
  }

  override fun toString(): String = "PhoneContact(id=$id, name=$name, address=$address, avatar=$avatar)"

}
