/*
 * Binds a chat date-header item to one TextView. Today's date-times show as a time of day,
 * yesterday's as a string resource, and any other as weekday, month, day and year. setItem sets
 * dirty bit 0x1 and requests a rebind, invalidateAll sets 0x2, and executeBindings recomputes the
 * text whenever either bit is present.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.melvedor.drarolio.di.DateTimeModule
import extensions.isDateTimeToday
import extensions.isYesterday
import util.Utils
import app.chat.viewitems.DateHeaderMessageViewItem
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class TimestampBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val timeView: TextView) : ViewDataBinding(component, root, 0) {

    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null)[0] as TextView) {
        // This body runs after the field initialisers, so -1 overrides the declared 0, and
        // invalidateAll then narrows the flags to the full-rebind bit.
        dirtyFlags = -1L
        timeView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    // fields
    @JvmField var item: DateHeaderMessageViewItem? = null
    @JvmField var dirtyFlags: Long = 0

    // methods
    fun setItem(item: DateHeaderMessageViewItem?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(47)
        requestRebind()
    }

    override fun executeBindings() {
        var long: Long = 0
        synchronized(this) {
            long = dirtyFlags
            dirtyFlags = 0L
        }
        val item = this.item
        // Mask 3 covers item changes and full rebinds; a null item or null dateTime yields an
        // empty string, so the view is cleared rather than left showing an earlier date.
        val l1 = long and 3L
        var localDate: LocalDateTime? = null
        var str: String? = null
        if (l1 != 0L) {
            if (item != null) localDate = item.dateTime
            if (localDate == null) {
                str = ""
            } else if (isDateTimeToday(localDate)) {
                // Both patterns use Locale.ENGLISH, so weekday and month names do not follow the
                // device locale.
                str = DateTimeFormatter.ofPattern(DateTimeModule.FormatStyle.H24Short.pattern).withLocale(Locale.ENGLISH).format(localDate)
            } else if (isYesterday(localDate)) {
                str = Utils.appCompatApplication.getString(2132017540)
            } else {
                str = DateTimeFormatter.ofPattern("EEE, MMM dd, yyyy").withLocale(Locale.ENGLISH).format(localDate)
            }
        }
        if (l1 != 0L) TextViewBindingAdapter.setText(timeView, str)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 2 }
        requestRebind()
    }

    /**
     * No observable fields are registered, so nothing here marks the binding dirty; only setItem
     * and invalidateAll do.
     */
    override fun onFieldChange(localFieldId: Int, p1: Any?, p2: Int): Boolean {
        return false
    }

    override fun setVariable(id: Int, value: Any?): Boolean {
        var z = true
        if (47 == id) setItem(value as DateHeaderMessageViewItem?) else z = false
        return z
    }
}
