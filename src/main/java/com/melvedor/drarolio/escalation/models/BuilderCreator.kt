/*
 * Rebuilds an escalation builder from a parcel. Android calls createFromParcel for each parcelled
 * builder and newArray when it needs a typed array.
 */
package com.melvedor.drarolio.escalation.models

import android.os.Parcel
import android.os.Parcelable
import com.melvedor.drarolio.ui.home.escalation.models.StartEscalationOrigin

/**
 * Regenerates an [Escalation.Builder] from a parcel, reading the fields in the order
 * Builder.writeToParcel writes them.
 */
class BuilderCreator : Parcelable.Creator<Escalation.Builder> {
  override fun createFromParcel(parcel: Parcel): Escalation.Builder = parcel.run {
    // For nullable ints, a leading flag int of 0 means null, so a null costs one read and a value
    // costs two: ints [1, 42] give departmentId 42. A null message, type, ladderId or origin
    // throws, as does an unknown type name.
    Escalation.Builder(
      message = readString()!!,
      type = EscalationType.valueOf(readString()!!),
      startingLevel = readInt(),
      ladderId = readString()!!,
      departmentId = if (readInt() == 0) null else readInt(),
      chatId = readString(),
      messageId = if (readInt() == 0) null else readInt(),
      activatedUserId = readString(),
      origin = readParcelable<StartEscalationOrigin>(StartEscalationOrigin::class.java.classLoader)!!
    )
  }

  override fun newArray(size: Int): Array<out Escalation.Builder?> = arrayOfNulls(size)
}
