/*
 * Rebuilds an Escalation by reading a Builder through Builder.CREATOR and wrapping it. newArray
 * returns null-filled arrays.
 */
package com.melvedor.drarolio.escalation.models

import android.os.Parcel
import android.os.Parcelable

class EscalationCreator : Parcelable.Creator<Escalation> {
  override fun createFromParcel(parcel: Parcel) = Escalation(
    builder = Escalation.Builder.CREATOR.createFromParcel(parcel))

  override fun newArray(size: Int) = arrayOfNulls<Escalation>(size)
}
