/*
 * Rebuilds the singleton TaskMode.Update from a parcel: it reads and discards one int and returns
 * the shared object.
 */
package com.melvedor.drarolio.ui.tasks

import android.os.Parcel
import android.os.Parcelable

object TaskModeUpdateCreator : Parcelable.Creator<TaskMode.Update> {
    override fun createFromParcel(source: Parcel): TaskMode.Update {
        source.readInt()
        return TaskMode.Update
    }

    override fun newArray(size: Int): Array<TaskMode.Update?> {
        return arrayOfNulls(size)
    }

}
