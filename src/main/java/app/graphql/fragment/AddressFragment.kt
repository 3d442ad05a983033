/*
 * Holds one address record from a GraphQL response: type name, id, address text, two enum-typed
 * classifications and an optional label. It gives value equality, hashing and a readable text form
 * built from all six fields. AddressFragmentAdapter reads and writes it.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.api.v1.auth.type.AddressType
import com.melvedor.drarolio.common.types.AddressLabel

class AddressFragment(

  val `typename`: String,

  val `id`: String,

  val `address`: String,

  val `type`: AddressType,

  val `access`: AccessType,

  val `label`: AddressLabel?,
) : Fragment.Data {

  /**
   * For type, access and label, equality rests on the equals of AddressType, AccessType and
   * AddressLabel. Two null labels count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddressFragment) return false

    if (this.`typename` != other.`typename`) return false
    if (this.`id` != other.`id`) return false
    if (this.`address` != other.`address`) return false
    if (this.`type` != other.`type`) return false
    if (this.`access` != other.`access`) return false
    if (this.`label` != other.`label`) return false

    return true
  }

  /**
   * Uses the same 31-based fold in the same field order as equals, so equal objects hash alike; a
   * null label adds 0.
   */
  override fun hashCode(): Int {
    var result = `typename`.hashCode()
    result = result * 31 + `id`.hashCode()
    result = result * 31 + `address`.hashCode()
    result = result * 31 + `type`.hashCode()
    result = result * 31 + `access`.hashCode()
    result = result * 31 + (`label`?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "AddressFragment(" +
        "__typename="+ `typename` + ", " + "id="+ `id` + ", " + "address="+ `address` + ", " +
        "type="+ `type` + ", " + "access="+ `access` + ", " + "label="+ `label` + ")"
  }
}
