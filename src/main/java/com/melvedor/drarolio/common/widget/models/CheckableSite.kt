/*
 * Pairs a SiteMinimal with a checked flag that is both observable for binding and parcelable. The
 * isChecked change handler copies each new value into _isChecked, and writeToParcel writes that
 * field after the site, so the parcel carries the last toggle. Because equals and hashCode are
 * declared by hand over site and isChecked, the data class does not generate its own.
 */
package com.melvedor.drarolio.common.widget.models

import android.os.Parcel
import android.os.Parcelable
import binding.createItemBinding
import com.melvedor.drarolio.BR
import com.melvedor.drarolio.locating.models.SiteMinimal
import androidx.databinding.BaseObservable
import app.parcel.MultiParcelCreator

data class CheckableSite(
    val site: SiteMinimal,
    private var _isChecked: Boolean = false
) : BaseObservable(), Parcelable {

    val id: Int
        get() = site.id

    /**
     * The delegate starts from _isChecked and the handler writes back into it; without that
     * write-back, writeToParcel would keep sending the constructor value.
     */
    var isChecked by createItemBinding(_isChecked, BR.checked) { _, newValue ->
        _isChecked = newValue
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckableSite) return false

        if (other.site != site) return false
        if (other.isChecked != isChecked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = site.hashCode()
        result = 31 * result + isChecked.hashCode()
        return result
    }

    companion object {
        // Shared creator; 17 selects the CheckableSite variant
        @JvmField
        val CREATOR: Parcelable.Creator<CheckableSite> = MultiParcelCreator(17) as Parcelable.Creator<CheckableSite>

        /** The isChecked change hook (case 14 of escalation.PropertyChangeHandler): keeps _isChecked in step. */
        fun applyChecked(site: CheckableSite, oldValue: Boolean, newValue: Boolean) {
            // Writes only the backing field, not isChecked, so the delegate's value is left
            // unchanged.
            site._isChecked = newValue
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the site first, then the flag as an int, 1 for checked and 0 otherwise; the reading
     * side must take them in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        site.writeToParcel(dest, flags)
        dest.writeInt(if (_isChecked) 1 else 0)
    }
}
