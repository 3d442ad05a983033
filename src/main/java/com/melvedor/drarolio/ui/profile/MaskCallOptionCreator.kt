/*
 * Rebuilds CallOption.Mask objects from a Parcel: a string is read first, then an Address is read
 * by Address.CREATOR from the same parcel.
 */
package com.melvedor.drarolio.ui.profile

import android.os.Parcel
import android.os.Parcelable
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.CREATOR

class MaskCallOptionCreator :
    Parcelable.Creator<CallOption.Mask> {

    override fun createFromParcel(source: Parcel): CallOption.Mask {
        // Reads must follow the order in which the values were written. A null string becomes an
        // empty one through orEmpty.
        val onlyValue = source.readString()
        val addr = Address.CREATOR.createFromParcel(source)
        return CallOption.Mask(onlyValue.orEmpty(), addr)
    }

    override fun newArray(size: Int): Array<CallOption.Mask?> = arrayOfNulls(size)

}
