// Stand-in for the unserved esafirm android-image-picker library: the base of its image-grid adapter, under the name
// a_2 by which the project's files reach it: f holds the selected images, d(selected) tells whether a click on an
// image may go ahead (deselecting always may; selecting only below the limit), and g hears of each new selection.
package com.esafirm.imagepicker.adapter

import androidx.recyclerview.widget.RecyclerView
import com.esafirm.imagepicker.model.Image

abstract class a_2(private val limit: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val f: MutableList<Image> = ArrayList()

    @JvmField
    var g: ((List<Image>) -> Unit)? = null

    fun d(selected: Boolean): Boolean = selected || limit <= 0 || f.size < limit
}
