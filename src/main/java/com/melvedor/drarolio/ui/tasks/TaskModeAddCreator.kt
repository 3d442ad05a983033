/*
 * Rebuilds the singleton TaskMode.Add from a parcel: it reads and discards one int and returns the
 * shared object.
 */
package com.melvedor.drarolio.ui.tasks

import android.os.Parcel
import android.os.Parcelable

object TaskModeAddCreator : Parcelable.Creator<TaskMode.Add> {
    override fun createFromParcel(source: Parcel): TaskMode.Add {
        source.readInt()
        return TaskMode.Add
    }

    override fun newArray(size: Int): Array<TaskMode.Add?> {
        return arrayOfNulls(size)
    }

}
